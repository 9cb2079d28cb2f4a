/*
 * Captures a specialization id and checkout type, then on each invocation sends the event with
 * them to Analytics.checkoutNewCommentConfirmComment and returns its nullable event unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutNewCommentConfirmComment(
    private val specializationId: Int,
    private val checkoutType: Analytic.CheckoutNewType,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutNewCommentConfirmComment(event, specializationId, checkoutType)
    }
}
