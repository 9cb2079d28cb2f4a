/*
 * Stateless singleton function that forwards the event to Analytics.bookOpinionDocPersonalDoctor
 * and returns the nullable event it gives back.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object BookOpinionDocPersonalDoctor : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.bookOpinionDocPersonalDoctor(it)
    }
}
