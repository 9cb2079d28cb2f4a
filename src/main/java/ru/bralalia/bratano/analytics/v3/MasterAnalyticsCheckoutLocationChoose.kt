/*
 * Stores doctor type, service type and appeal type once, then forwards each event together with
 * them to Analytics.checkoutLocationChoose and returns the event or null it produces.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutLocationChoose(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutLocationChoose(event, doctorTypeId, serviceType, appealType)
    }
}
