/*
 * Captures doctor type id, service type and appeal type, then on each call forwards them with the
 * event to Analytics.checkoutBack, returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutBack(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.checkoutBack(event, doctorTypeId, serviceType, appealType)
}
