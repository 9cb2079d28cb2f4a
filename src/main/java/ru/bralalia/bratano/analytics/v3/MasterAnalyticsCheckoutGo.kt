/*
 * Captures a target Analytic.Screen plus doctor type, service type and appeal type, and forwards
 * them with each incoming event to Analytics.checkoutGo, passing its nullable result back.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutGo(
    private val to: Analytic.Screen,
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        // The `to` screen goes second, ahead of the three checkout values, matching the parameter
        // order of checkoutGo.
        return analytics.checkoutGo(event, to, doctorTypeId, serviceType, appealType)
    }
}
