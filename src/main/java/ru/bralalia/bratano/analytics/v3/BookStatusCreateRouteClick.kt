/*
 * Binds a service type and appeal type at creation, then forwards every event with them to
 * Analytics.bookStatusCreateRouteClick and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookStatusCreateRouteClick(
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.bookStatusCreateRouteClick(event, serviceType, appealType)
}
