/*
 * Stateless object; invoking it passes just the event to Analytics.docCareClickPayment and returns
 * that call's nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object MasterAnalyticsDocCareClickPayment1 : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.docCareClickPayment(
            event
        )
    }
}
