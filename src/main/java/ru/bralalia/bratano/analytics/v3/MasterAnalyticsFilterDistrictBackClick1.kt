/*
 * Keeps communicationType and serviceType, and passes them after the event to
 * Analytics.filterDistrictBackClick, returning whatever event or null it gives.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsFilterDistrictBackClick1(
    private val communicationType: Int,
    private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.filterDistrictBackClick(
            event,
            communicationType,
            serviceType
        )
    }
}
