/*
 * Stores a target screen, an optional doctorTypeId and a serviceType, and on each call passes them
 * with the event to Analytics.clinicGo, returning its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsClinicGo1(
    private val to: Analytic.Screen,
    private val doctorTypeId: Int?,
    private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.clinicGo(
            event,
            to,
            doctorTypeId,
            serviceType
        )
    }
}
