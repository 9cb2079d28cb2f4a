/*
 * Wraps one Analytics call as a function value that holds the order it was built with.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.api.responses.data.order.OrderJson

/**
 * @see [Analytics.orderDoctorCancel]
 */
internal class OrderDoctorCancel(private val order: OrderJson) : (
    Analytics,
    AnalyticEvent,
) -> AnalyticEvent? {

    /**
     * Sends the stored order with each event and passes back whatever Analytics returns, null
     * included.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
        analytics.orderDoctorCancel(event, order)

}
