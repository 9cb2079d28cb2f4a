/*
 * Holds a service type and appeal type fixed at construction, then on each call hands them with
 * the event to Analytics.bookStatusCallClick and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookStatusCallClick(
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.bookStatusCallClick(event, serviceType, appealType)
}
