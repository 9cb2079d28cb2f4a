/*
 * Stateless singleton that forwards only the event to Analytics.calendarNextMonthClick and returns
 * its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object CalendarNextMonthClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.calendarNextMonthClick(event)
}
