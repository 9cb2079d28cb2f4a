/*
 * Stateless singleton that passes the event to the welcome screen cross click handler and returns
 * that handler's possibly null result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object MasterAnalyticsWelcomeScreenCrossClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.welcomeScreenCrossClick(event)
    }
}
