/*
 * Holds a screen, a UserDid and three untyped values, and forwards all of them with the event to
 * Analytics.event, returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsEvent1(
    private val on: Analytic.Screen,
    private val did: UserDid,
    private val content: Any?,
    private val portal: Any?,
    private val productId: Any?
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        // content, portal and productId are Any?, so any value, null included, is passed on
        // unchecked.
        return analytics.event(
            event,
            on,
            did,
            content,
            portal,
            productId
        )
    }
}
