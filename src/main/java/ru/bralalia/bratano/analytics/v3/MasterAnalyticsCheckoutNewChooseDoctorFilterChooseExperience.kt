/*
 * Holds a specialization id, checkout type and experience string, and on each call forwards the
 * event with them to Analytics.checkoutNewChooseDoctorFilterChooseExperience, returning its
 * nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewChooseDoctorFilterChooseExperience(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
    private val experience: String,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewChooseDoctorFilterChooseExperience(event, specializationId, checkoutType, experience)
    }
}
