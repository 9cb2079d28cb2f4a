/*
 * Stateless singleton function object, so one shared instance serves every call; it forwards the
 * previous event to pillsBannersNextClick.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

object MasterAnalyticsPillsBannersNextClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {


    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) = analytic.pillsBannersNextClick(prev)
}
