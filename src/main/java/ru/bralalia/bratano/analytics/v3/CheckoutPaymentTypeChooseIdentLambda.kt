/*
 * Holds a doctor type id, service type, appeal type and payment type. Invoke forwards the event
 * and those four to checkoutPaymentTypeChooseIdent and returns that call's nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutPaymentTypeChooseIdentLambda(
    val doctorTypeId: Int,
    val serviceType: String,
    val appealType: Int,
    val paymentType: Int
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(
        analytics: Analytics,
        event: AnalyticEvent
    ): AnalyticEvent? {
        // doctorTypeId, appealType and paymentType are all Int, so a swap among them still
        // compiles.
        return analytics.checkoutPaymentTypeChooseIdent(
            event,
            doctorTypeId,
            serviceType,
            appealType,
            paymentType
        )
    }
}
