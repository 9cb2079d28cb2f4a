/*
 * Function object that passes the previous event, the stored screen and the pharmacy id to
 * Analytics.pharmacyBack and returns its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPharmacyBack(private val on: Analytic.Screen,
                                  private val pharmacyId: Int) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) =
            analytic.pharmacyBack(prev, on, pharmacyId)
}
