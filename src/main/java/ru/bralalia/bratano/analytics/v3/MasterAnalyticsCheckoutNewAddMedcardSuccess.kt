/*
 * Fixes a specialization id and checkout type at construction and forwards each event with them to
 * Analytics.checkoutNewAddMedcardSuccess, passing its nullable result through unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewAddMedcardSuccess(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewAddMedcardSuccess(event, specializationId, checkoutType)
    }
}
