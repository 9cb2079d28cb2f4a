/*
 * Stateless singleton function passing the event alone to Analytics.calendarDateClick and
 * returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object CalendarDateClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.calendarDateClick(event)
}
