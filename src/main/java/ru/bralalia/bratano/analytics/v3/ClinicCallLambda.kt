/*
 * Holds a communication type and a service type. Invoking it forwards them with the event to
 * Analytics.clinicCall.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ClinicCallLambda(
    private val communicationType: Int,
    private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * The result from Analytics, possibly null, is returned unchanged.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.clinicCall(event, communicationType, serviceType)
    }
}
