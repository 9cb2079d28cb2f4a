/*
 * Holds a clinic id, a communication type and a service type. Each invoke forwards them with the
 * event to Analytics.chooseDoctorMapClinicClick.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ChooseDoctorMapClinicClickLambda(
    private val clinicId: Int,
    private val communicationType: Int,
    private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * The clinic id comes first, before the shared communication and service types.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.chooseDoctorMapClinicClick(event, clinicId, communicationType, serviceType)
    }
}
