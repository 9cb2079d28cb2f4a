/*
 * Captures a specialization id and checkout type and, for every event it is applied to, delegates
 * to Analytics.checkoutNewAddAddressSuccess, returning the resulting event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewAddAddressSuccess(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewAddAddressSuccess(event, specializationId, checkoutType)
    }
}
