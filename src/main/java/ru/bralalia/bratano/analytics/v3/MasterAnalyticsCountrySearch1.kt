/*
 * Wraps a search query and forwards it with each event to Analytics.countrySearch, returning that
 * method's event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCountrySearch1(
    private val query: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.countrySearch(
            event,
            query
        )
    }
}
