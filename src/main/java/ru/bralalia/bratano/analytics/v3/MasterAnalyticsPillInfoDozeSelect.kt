/*
 * Function object that forwards the stored dozeId with the previous event to
 * Analytics.pillInfoDozeSelect and returns its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPillInfoDozeSelect(private val dozeId: Int) : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pillInfoDozeSelect(prev, dozeId)

}
