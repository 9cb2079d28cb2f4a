/*
 * Captures an Analytic.Screen and a left flag at construction; each invoke hands both with the
 * event to Analytics.bannersSwype and returns its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BannersSwype(
    private val on: Analytic.Screen,
    private val left: Boolean
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.bannersSwype(
            it,
            on,
            left
        )
    }
}
