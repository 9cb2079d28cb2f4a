/*
 * Stateless singleton function that forwards each event to Analytics.referralPromocodeClick and
 * returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object ReferralPromocodeClickLambda : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.referralPromocodeClick(event)
}
