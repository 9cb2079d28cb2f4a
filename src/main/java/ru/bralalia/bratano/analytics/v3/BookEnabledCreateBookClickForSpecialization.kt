/*
 * Unlike the singleton BookEnabledCreateBookClick, this class keeps a specialization id and calls
 * the bookEnabledCreateBookClick overload taking it alongside the event, returning its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookEnabledCreateBookClickForSpecialization(
    private val specializationId: Int
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.bookEnabledCreateBookClick(
            it,
            specializationId
        )
    }
}
