/*
 * Captures service and appeal type once, then acts as a function that passes them with each event
 * to Analytics.bookStatusCallSupportClick, returning its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookStatusCallSupportClick(
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.bookStatusCallSupportClick(event, serviceType, appealType)
}
