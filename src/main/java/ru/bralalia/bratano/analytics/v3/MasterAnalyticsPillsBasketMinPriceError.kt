/*
 * Function object that forwards the stored pharmacy id and the previous event to
 * Analytics.pillsBasketMinPriceError, returning its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPillsBasketMinPriceError(private val pharmacyId: Int): (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) = analytic.pillsBasketMinPriceError(prev, pharmacyId)

}
