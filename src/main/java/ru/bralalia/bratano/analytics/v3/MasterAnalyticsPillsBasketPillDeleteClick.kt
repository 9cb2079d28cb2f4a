/*
 * Function object carrying a pharmacy id; each call passes it with the previous event to
 * Analytics.pillsBasketPillDeleteClick and returns that result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPillsBasketPillDeleteClick(private val pharmacyId: Int) : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pillsBasketPillDeleteClick(prev, pharmacyId)
}
