/*
 * Holds a doctor id, a communication type and a service type. Each invoke passes them with the
 * event to Analytics.chooseDoctorDoctorClick and returns its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ChooseDoctorDoctorClickLambda(
    private val doctorId: Int,
    private val communicationType: Int,
    private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * The result is returned without change, so it may be null.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.chooseDoctorDoctorClick(event, doctorId, communicationType, serviceType)
    }
}
