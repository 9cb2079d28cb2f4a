/*
 * Stateless singleton that forwards only the event to Analytics.calendarPrevMonthClick and returns
 * its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object CalendarPrevMonthClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.calendarPrevMonthClick(event)
}
