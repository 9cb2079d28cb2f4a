/*
 * Stores service and appeal type, then on invocation passes them with the event to
 * Analytics.bookStatusWriteToChatClick, returning whatever nullable event comes back.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookStatusWriteToChatClick(
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.bookStatusWriteToChatClick(event, serviceType, appealType)
}
