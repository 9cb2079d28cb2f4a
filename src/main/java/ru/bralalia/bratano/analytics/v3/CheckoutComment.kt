/*
 * Holds doctor type id, service type and appeal type from construction and forwards them with each
 * event to Analytics.checkoutComment, returning its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutComment(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.checkoutComment(event, doctorTypeId, serviceType, appealType)
}
