/*
 * Holds a service type, appeal type and specialization id fixed at construction; each invoke
 * passes all three, in that order after the event, to Analytics.bookOpinionDocTelemed and returns
 * its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookOpinionDocTelemed(
    private val serviceType: String,
    private val appealType: Int,
    private val specializationId: Int
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.bookOpinionDocTelemed(
            it,
            serviceType,
            appealType,
            specializationId
        )
    }
}
