/*
 * Binds a service type and appeal type at construction; each invoke forwards them with the event
 * to Analytics.bookErrorWriteMessageClick and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookErrorWriteMessageClick(
    private val serviceType: String,
    private val appealType: Int
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.bookErrorWriteMessageClick(it, serviceType, appealType)
    }
}
