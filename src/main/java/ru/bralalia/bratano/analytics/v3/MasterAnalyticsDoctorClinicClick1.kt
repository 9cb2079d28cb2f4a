/*
 * Stores clinicId, communicationType and serviceType, and forwards them in that order after the
 * event to Analytics.doctorClinicClick, returning its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsDoctorClinicClick1(
    private val clinicId: Int,
    private val communicationType: Int,
    private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        // clinicId and communicationType are both Int, so a swapped pair would still compile.
        return analytics.doctorClinicClick(
            event,
            clinicId,
            communicationType,
            serviceType
        )
    }
}
