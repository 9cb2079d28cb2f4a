/*
 * Holds a doctor type id, service type and appeal type fixed at construction, and on each call
 * hands them with the event to Analytics.checkoutEmailClick, returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutEmailClick(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutEmailClick(event, doctorTypeId, serviceType, appealType)
    }
}
