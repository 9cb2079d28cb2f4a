/*
 * Adapts the welcome screen event to the shared function type by forwarding it to Analytics and
 * returning the result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object MasterAnalyticsWelcomeScreen : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.welcomeScreen(event)
    }
}
