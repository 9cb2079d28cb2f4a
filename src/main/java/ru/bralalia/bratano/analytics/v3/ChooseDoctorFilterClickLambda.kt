/*
 * Holds a communication type and a service type. Invoking it forwards them with the event to
 * Analytics.chooseDoctorFilterClick.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ChooseDoctorFilterClickLambda(
    private val communicationType: Int,
    private val serviceType: String,
    ) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * The result, null included, goes back to the caller without change.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.chooseDoctorFilterClick(event, communicationType, serviceType)
    }
}
