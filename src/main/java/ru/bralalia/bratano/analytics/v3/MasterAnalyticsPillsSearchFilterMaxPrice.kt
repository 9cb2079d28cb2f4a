/*
 * Function object that forwards the stored max value and the previous event to
 * Analytics.pillsSearchFilterMaxPrice, returning its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPillsSearchFilterMaxPrice(private val max: Int) : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pillsSearchFilterMaxPrice(prev, max)

}
