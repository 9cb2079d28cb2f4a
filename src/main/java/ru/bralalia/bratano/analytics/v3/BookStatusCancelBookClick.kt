/*
 * Function object that adds its stored service and appeal type to each event via
 * Analytics.bookStatusCancelBookClick and returns that call's nullable result unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookStatusCancelBookClick(
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.bookStatusCancelBookClick(event, serviceType, appealType)
}
