/*
 * Stores one service type at construction and, on each invoke, hands it with the event to
 * Analytics.analysesSelectionSearchClick, returning whatever that yields.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class AnalysesSelectionSearchClick(
    private val serviceType: String
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.analysesSelectionSearchClick(
            it,
            serviceType
        )
    }
}
