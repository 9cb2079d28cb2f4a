/*
 * Function object that passes the stored side string unchanged, with the previous event, to
 * Analytics.pillsBannersSwype and returns its result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

class MasterAnalyticsPillsBannersSwype(private val side: String) : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) = analytic.pillsBannersSwype(prev, side)
}
