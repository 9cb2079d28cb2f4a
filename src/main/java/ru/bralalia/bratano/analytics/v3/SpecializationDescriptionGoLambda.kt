/*
 * Function object that captures a destination screen, a doctor type id and a service type, and
 * passes them with each event to Analytics.specializationDescriptionGo.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class SpecializationDescriptionGoLambda(
        private val to: Analytic.Screen,
        private val doctorTypeId: Int,
        private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.specializationDescriptionGo(event, to, doctorTypeId, serviceType)
}
