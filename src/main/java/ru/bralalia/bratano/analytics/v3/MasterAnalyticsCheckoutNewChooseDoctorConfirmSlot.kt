/*
 * Binds a specialization id, checkout type and slot id, then forwards every event with them to
 * Analytics.checkoutNewChooseDoctorConfirmSlot and returns its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewChooseDoctorConfirmSlot(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
    private val slotId: String,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewChooseDoctorConfirmSlot(event, specializationId, checkoutType, slotId)
    }
}
