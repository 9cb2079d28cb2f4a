/*
 * Function object built per clicked pharmacy id; invoking it hands that id and the previous event
 * to Analytics.pharmacySearchPharmacyClick.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPharmacySearchPharmacyClick(private val pharmacyId: Int) : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pharmacySearchPharmacyClick(prev, pharmacyId)
}
