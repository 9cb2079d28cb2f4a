/*
 * Captures a specialization id, checkout type and sex string, then passes each event together with
 * them to Analytics.checkoutNewChooseDoctorFilterChooseSex and returns the nullable event it
 * gives.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewChooseDoctorFilterChooseSex(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
    private val sex: String,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewChooseDoctorFilterChooseSex(event, specializationId, checkoutType, sex)
    }
}
