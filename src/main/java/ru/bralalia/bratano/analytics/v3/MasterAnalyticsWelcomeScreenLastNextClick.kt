/*
 * Forwards the event to the welcome screen last next click handler and returns whatever it gives
 * back, null included.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object MasterAnalyticsWelcomeScreenLastNextClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.welcomeScreenLastNextClick(event)
    }
}
