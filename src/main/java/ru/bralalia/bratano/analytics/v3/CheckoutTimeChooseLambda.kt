/*
 * Holds the doctor type, service type and appeal type. Each invoke passes them with the event to
 * Analytics.checkoutTimeChoose and returns that result unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutTimeChooseLambda(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * A null result from Analytics reaches the caller as is.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutTimeChoose(event, doctorTypeId, serviceType, appealType)
    }
}
