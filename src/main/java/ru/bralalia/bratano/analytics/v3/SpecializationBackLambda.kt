/*
 * Function object that captures a screen plus a doctor type id and service type, and passes them
 * with each event to Analytics.specializationBack.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * Only the screen is required here, while doctorTypeId and serviceType may be null and are passed
 * on unchanged.
 */
internal class SpecializationBackLambda(
        private val on: Analytic.Screen,
        private val doctorTypeId: Int?,
        private val serviceType: String?
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.specializationBack(event, on, doctorTypeId, serviceType)
}
