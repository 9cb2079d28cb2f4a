/*
 * Binds doctor type id, service type and appeal type, then forwards each event with them to the
 * four-value Analytics.checkoutDisclaimerGo overload, returning its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutDisclaimerGo(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.checkoutDisclaimerGo(event, doctorTypeId, serviceType, appealType)
}
