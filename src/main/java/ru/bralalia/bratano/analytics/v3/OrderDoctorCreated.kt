/*
 * Wraps one Analytics call as a function value that holds the call order it was built with.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.data.CallOrder

/**
 * @see [Analytics.orderDoctorCreated]
 */
internal class OrderDoctorCreated(private val order: CallOrder) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    /**
     * Sends the stored call order with each event and passes back whatever Analytics returns, null
     * included.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? =
        analytics.orderDoctorCreated(event, order)

}
