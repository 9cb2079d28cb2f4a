/*
 * Stateless object; invoking it passes only the event to Analytics.docCareClickSub and returns its
 * nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object MasterAnalyticsDocCareClickSub1 : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.docCareClickSub(
            event
        )
    }
}
