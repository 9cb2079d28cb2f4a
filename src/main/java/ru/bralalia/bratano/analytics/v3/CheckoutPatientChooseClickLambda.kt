/*
 * Captures a doctor type id, a service type and an appeal type. On invoke it reports them with the
 * given event through checkoutPatientChooseClick and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutPatientChooseClickLambda(
    val doctorTypeId: Int,
    val serviceType: String,
    val appealType: Int
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(
        analytics: Analytics,
        event: AnalyticEvent
    ): AnalyticEvent? {
        return analytics.checkoutPatientChooseClick(event, doctorTypeId, serviceType, appealType)
    }
}
