/*
 * Function object that passes the stored success flag and the previous event to
 * Analytics.profileEditDone, returning its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsProfileEditDone(private val success: Boolean) : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) = analytic.profileEditDone(prev, success)
}
