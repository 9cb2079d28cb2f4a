/*
 * Holds a doctor type id and a source screen. Each invoke passes them with the event to
 * Analytics.checkoutTelemedCreateOrder and returns its result, null included.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutTelemedCreateOrderLambda(
    private val doctorTypeId: Long,
    private val from: Analytic.Screen
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutTelemedCreateOrder(event, doctorTypeId, from)
    }
}
