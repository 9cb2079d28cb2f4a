/*
 * Binds doctor type, service type and appeal type so that each invocation calls
 * Analytics.checkoutLocationGoCreateLocation with the event and them, returning its nullable event
 * result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutLocationGoCreateLocation(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutLocationGoCreateLocation(event, doctorTypeId, serviceType, appealType)
    }
}
