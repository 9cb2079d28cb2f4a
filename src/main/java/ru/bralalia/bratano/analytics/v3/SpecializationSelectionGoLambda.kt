/*
 * Function object that captures a destination screen, a doctor type id and a service type, and
 * passes them with each event to Analytics.specializationSelectionGo.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * Unlike the description variants, doctorTypeId may be null here, while serviceType is still
 * required.
 */
internal class SpecializationSelectionGoLambda(
        private val to: Analytic.Screen,
        private val doctorTypeId: Int?,
        private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.specializationSelectionGo(event, to, doctorTypeId, serviceType)
}
