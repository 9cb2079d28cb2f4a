/*
 * Function object that captures a doctor type id and a service type and passes them with each
 * event to Analytics.specializationDescriptionInfoMoreClick, returning the nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class SpecializationDescriptionInfoMoreClickLambda(
        private val doctorTypeId: Int,
        private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.specializationDescriptionInfoMoreClick(event, doctorTypeId, serviceType)
}
