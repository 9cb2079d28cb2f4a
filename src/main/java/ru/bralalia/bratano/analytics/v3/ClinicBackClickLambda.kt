/*
 * Holds a communication type and a service type. Invoking it forwards them with the event to
 * Analytics.clinicBackClick.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ClinicBackClickLambda(
    private val communicationType: Int,
    private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * The result from Analytics, possibly null, is returned to the caller as is.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.clinicBackClick(event, communicationType, serviceType)
    }
}
