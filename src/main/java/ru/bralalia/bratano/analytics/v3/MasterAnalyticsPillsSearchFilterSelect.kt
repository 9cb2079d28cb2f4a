/*
 * Function object storing a filter screen, an accept flag and a selected filter id, which it
 * forwards with the previous event to Analytics.pillsSearchFilterSelect.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPillsSearchFilterSelect(private val filterScreen: Analytic.Screen,
                                             private val accept: Boolean,
                                             private val selectedFilterId: Int) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    /**
     * The result is returned as is, including null.
     */
    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pillsSearchFilterSelect(prev, filterScreen, accept, selectedFilterId)
}
