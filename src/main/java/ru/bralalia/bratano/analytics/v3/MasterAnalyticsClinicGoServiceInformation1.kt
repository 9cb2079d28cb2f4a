/*
 * Keeps doctorTypeId, serviceType and index, and passes them after the event to
 * Analytics.clinicGoServiceInformation, returning its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsClinicGoServiceInformation1(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val index: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        // doctorTypeId and index are both Int, so the compiler cannot catch them being swapped.
        return analytics.clinicGoServiceInformation(
            event,
            doctorTypeId,
            serviceType,
            index
        )
    }
}
