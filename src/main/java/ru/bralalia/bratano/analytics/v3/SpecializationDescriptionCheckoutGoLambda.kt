/*
 * Function object that captures a destination screen, a doctor type id, a service type and an
 * appeal type, and passes them with each event to Analytics.specializationDescriptionCheckoutGo.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class SpecializationDescriptionCheckoutGoLambda(
        private val to: Analytic.Screen,
        private val doctorTypeId: Int,
        private val serviceType: String,
        private val appealType: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.specializationDescriptionCheckoutGo(event, to, doctorTypeId, serviceType, appealType)
}
