/*
 * Stores a districtId, communicationType, serviceType and active flag, and forwards them with each
 * event to Analytics.filterDistrictChoice, returning its event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsFilterDistrictChoice1(
    private val districtId: Int,
    private val communicationType: Int,
    private val serviceType: String,
    private val active: Boolean
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        // districtId and communicationType are both Int, so swapping them would go unnoticed by
        // the compiler.
        return analytics.filterDistrictChoice(
            event,
            districtId,
            communicationType,
            serviceType,
            active
        )
    }
}
