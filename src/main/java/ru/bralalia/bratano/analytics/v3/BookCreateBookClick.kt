/*
 * Binds a service type and appeal type at construction; each invoke forwards them with the event
 * to Analytics.bookCreateBookClick and returns its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookCreateBookClick(
    private val serviceType: String,
    private val appealType: Int
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.bookCreateBookClick(it, serviceType, appealType)
    }
}
