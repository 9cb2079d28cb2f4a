/*
 * Function object carrying a quantityId; each invocation passes it and the previous event to
 * Analytics.pillInfoQuantitySelect and returns the result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPillInfoQuantitySelect(private val quantityId: Int) : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pillInfoQuantitySelect(prev, quantityId)
}
