/*
 * Takes only a specialization id and checkout type, with no experience value, and forwards each
 * event with them to Analytics.checkoutNewChooseDoctorFilterChooseExperienceAny, returning its
 * result or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewChooseDoctorFilterChooseExperienceAny(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewChooseDoctorFilterChooseExperienceAny(event, specializationId, checkoutType)
    }
}
