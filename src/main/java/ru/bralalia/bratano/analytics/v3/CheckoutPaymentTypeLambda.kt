/*
 * Captures a doctor type id, a service type and an appeal type. Invoke passes them after the event
 * to checkoutPaymentType and returns its AnalyticEvent or null.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutPaymentTypeLambda(
    val doctorTypeId: Int,
    val serviceType: String,
    val appealType: Int
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutPaymentType(event, doctorTypeId, serviceType, appealType)
    }
}
