/*
 * Stateless singleton function: forwards the event to Analytics.applicationOpen and returns the
 * result, which may be null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object ApplicationOpen : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.applicationOpen(it)
    }
}
