/*
 * Keeps doctor type id, service type and appeal type fixed, then on invocation passes them with
 * the event to Analytics.checkoutDisclaimerError and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutDisclaimerError(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.checkoutDisclaimerError(event, doctorTypeId, serviceType, appealType)
}
