/*
 * Holds the doctor type, service type and appeal type. Each invoke hands them with the event to
 * Analytics.checkoutTelemedError and returns that result unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutTelemedErrorLambda(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * The stored values never change, so repeated calls send the same parameters for each event.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutTelemedError(event, doctorTypeId, serviceType, appealType)
    }
}
