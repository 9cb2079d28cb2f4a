/*
 * Keeps a doctor type id, a service type and an appeal type. Invoke sends the event plus these
 * values to checkoutReferralOkClick and returns its AnalyticEvent or null.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutReferralOkClickLambda(
    val doctorTypeId: Int,
    val serviceType: String,
    val appealType: Int
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutReferralOkClick(event, doctorTypeId, serviceType, appealType)
    }
}
