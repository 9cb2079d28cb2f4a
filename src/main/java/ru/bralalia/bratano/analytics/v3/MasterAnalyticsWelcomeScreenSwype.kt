/*
 * Reports a welcome screen swipe, passing the direction flag fixed at construction along with the
 * event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * The left flag is stored once per instance, so each swipe direction needs its own instance.
 */
internal class MasterAnalyticsWelcomeScreenSwype(private val left: Boolean) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.welcomeScreenSwype(event, left)
    }
}
