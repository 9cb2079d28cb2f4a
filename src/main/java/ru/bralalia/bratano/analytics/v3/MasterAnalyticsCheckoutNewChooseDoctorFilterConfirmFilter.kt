/*
 * Stores a specialization id and checkout type and, each time it is invoked, forwards the event
 * with them to Analytics.checkoutNewChooseDoctorFilterConfirmFilter, returning the event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewChooseDoctorFilterConfirmFilter(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewChooseDoctorFilterConfirmFilter(event, specializationId, checkoutType)
    }
}
