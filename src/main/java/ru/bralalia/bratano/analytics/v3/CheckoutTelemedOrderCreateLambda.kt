/*
 * Holds the doctor type, service type and appeal type. Invoking it forwards them with the event to
 * Analytics.checkoutTelemedOrderCreate and returns that result, which may be null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutTelemedOrderCreateLambda(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * The arguments go out in constructor order, after the event.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutTelemedOrderCreate(event, doctorTypeId, serviceType, appealType)
    }
}
