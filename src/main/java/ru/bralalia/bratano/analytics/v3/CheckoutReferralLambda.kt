/*
 * Captures a doctor type id, a service type and an appeal type. On invoke it forwards them with
 * the incoming event to checkoutReferral and returns that call's nullable result unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutReferralLambda(
    val doctorTypeId: Int,
    val serviceType: String,
    val appealType: Int
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutReferral(event, doctorTypeId, serviceType, appealType)
    }
}
