/*
 * Adapts the specialization selection search event to the shared function type: it forwards the
 * event to Analytics and returns its result, null included.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * Holds no state, so one singleton instance serves every call.
 */
internal object MasterAnalyticsSpecializationSelectionSearch : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.specializationSelectionSearch(event)
    }
}
