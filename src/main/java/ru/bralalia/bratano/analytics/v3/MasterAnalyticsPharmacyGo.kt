/*
 * Function object holding two screens and a pharmacy id, which it forwards with the previous event
 * to Analytics.pharmacyGo.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPharmacyGo(private val from: Analytic.Screen,
                                private val to: Analytic.Screen,
                                private val pharmacyId: Int) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    /**
     * Both screens share one type, so swapping from and to would still compile but pass them
     * reversed.
     */
    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pharmacyGo(prev, from, to, pharmacyId)
}
