/*
 * Holds an analysis id and service type fixed at construction; each invoke passes them with the
 * event to Analytics.analysesSelectionAnalysisSelect and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class AnalysesSelectionAnalysisSelect(
    private val analysisId: Int,
    private val serviceType: String
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.analysesSelectionAnalysisSelect(
            it,
            analysisId,
            serviceType
        )
    }
}
