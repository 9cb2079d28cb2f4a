/*
 * Takes a specialization id and checkout type but no sex value, and hands each event with them to
 * Analytics.checkoutNewChooseDoctorFilterChooseSexAny, returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewChooseDoctorFilterChooseSexAny(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewChooseDoctorFilterChooseSexAny(event, specializationId, checkoutType)
    }
}
