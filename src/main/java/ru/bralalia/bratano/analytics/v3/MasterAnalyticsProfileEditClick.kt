/*
 * Stateless singleton function object that forwards the previous event to
 * Analytics.profileEditClick and returns its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

object MasterAnalyticsProfileEditClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override operator fun invoke(analytic: Analytics, prev: AnalyticEvent) = analytic.profileEditClick(prev)
}
