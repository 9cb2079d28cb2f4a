/*
 * Calls the longer Analytics.checkoutDisclaimerGo overload, adding a target screen before the
 * doctor type, service and appeal values and a close flag after them, so the argument order must
 * match that overload; returns its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutDisclaimerGoWithClose(
    private val to: Analytic.Screen,
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
    private val close: Boolean,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.checkoutDisclaimerGo(event, to, doctorTypeId, serviceType, appealType, close)
}
