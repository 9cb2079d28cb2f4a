/*
 * Function object that passes the previous event and the stored zoomIn flag to
 * Analytics.pharmacySearchMapZoom, returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPharmacySearchMapZoom(private val zoomIn: Boolean) : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pharmacySearchMapZoom(prev, zoomIn)
}
