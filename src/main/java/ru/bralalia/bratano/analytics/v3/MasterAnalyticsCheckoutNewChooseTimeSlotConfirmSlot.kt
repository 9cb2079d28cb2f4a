/*
 * Keeps a specialization id, checkout type and slot id, and forwards every incoming event with
 * them to Analytics.checkoutNewChooseTimeSlotConfirmSlot, returning the resulting event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewChooseTimeSlotConfirmSlot(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
    private val slotId: String,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewChooseTimeSlotConfirmSlot(event, specializationId, checkoutType, slotId)
    }
}
