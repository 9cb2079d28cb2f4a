/*
 * Captures two Analytic.Screen values, on and target, plus an ok flag; each invoke passes them
 * with the event to Analytics.bannersGo and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BannersGo(
    private val on: Analytic.Screen,
    private val target: Analytic.Screen,
    private val ok: Boolean
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.bannersGo(
            it,
            on,
            target,
            ok
        )
    }
}
