/*
 * Holds a specialization id, checkout type and slot id and forwards each event with them to
 * Analytics.checkoutNewChooseDoctorSlotConfirmSlot, returning the nullable event that call
 * produces.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewChooseDoctorSlotConfirmSlot(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
    private val slotId: String,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewChooseDoctorSlotConfirmSlot(event, specializationId, checkoutType, slotId)
    }
}
