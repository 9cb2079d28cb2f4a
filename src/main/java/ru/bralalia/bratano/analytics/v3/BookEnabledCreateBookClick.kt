/*
 * Stateless singleton function that calls the single-argument Analytics.bookEnabledCreateBookClick
 * with the event and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object BookEnabledCreateBookClick : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.bookEnabledCreateBookClick(it)
    }
}
