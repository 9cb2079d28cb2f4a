/*
 * Function object that forwards the stored min value and the previous event to
 * Analytics.pillsSearchFilterMinPrice, returning its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPillsSearchFilterMinPrice(private val min: Int) : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pillsSearchFilterMinPrice(prev, min)

}
