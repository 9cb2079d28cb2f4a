/*
 * Holds one filter value and passes it with the event to Analytics.chooseIngredientsFilterDeselect
 * on each invoke.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ChooseIngredientsFilterDeselectLambda(
    private val filter: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * The result from Analytics is returned unchanged.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.chooseIngredientsFilterDeselect(event, filter)
    }
}
