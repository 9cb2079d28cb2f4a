/*
 * Holds the doctor type, service type, appeal type and a time id. Invoking it forwards them with
 * the event to Analytics.checkoutTimeChooseIdent.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutTimeChooseIdentLambda(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
    private val timeId: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * timeId is passed last, after appealType, so this call and the constructor must keep the same
     * order.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutTimeChooseIdent(event, doctorTypeId, serviceType, appealType, timeId)
    }
}
