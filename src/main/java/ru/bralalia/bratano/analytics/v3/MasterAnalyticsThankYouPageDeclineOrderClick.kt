/*
 * Stateless singleton that hands the event to the thank-you page decline order click handler and
 * returns its possibly null result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object MasterAnalyticsThankYouPageDeclineOrderClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.thankYouPageDeclineOrderClick(event)
    }
}
