/*
 * Stateless singleton function object that forwards the previous event to
 * Analytics.profileAddBankCardClick and returns its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

object MasterAnalyticsProfileAddBankCardClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytic: Analytics, prev: AnalyticEvent) = analytic.profileAddBankCardClick(prev)

}
