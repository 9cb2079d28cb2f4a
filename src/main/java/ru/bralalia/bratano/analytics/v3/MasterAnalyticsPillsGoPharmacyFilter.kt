/*
 * Function object that forwards the stored ok flag and the previous event to
 * Analytics.pillsGoPharmacyFilter, returning its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPillsGoPharmacyFilter(private val ok: Boolean) : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pillsGoPharmacyFilter(prev, ok)

}
