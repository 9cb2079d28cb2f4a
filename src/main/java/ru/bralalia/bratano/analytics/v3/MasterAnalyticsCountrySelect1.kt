/*
 * Holds a countryId and forwards it with each event to Analytics.countrySelect, returning the
 * resulting event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCountrySelect1(
    private val countryId: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.countrySelect(
            event,
            countryId
        )
    }
}
