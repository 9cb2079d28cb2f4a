/*
 * Function object keyed by a pharmacy id; invoking it forwards that id and the previous event to
 * Analytics.pillsBasketDontWantGuideClick.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPillsBasketDontWantGuideClick(private val pharmacyId: Int) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pillsBasketDontWantGuideClick(prev, pharmacyId)

}
