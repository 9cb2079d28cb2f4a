/*
 * Captures a doctor type id, a service type and an appeal type, and on invoke forwards them with
 * the event to checkoutPatientAddPatientGoProfileCreation.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutPatientAddPatientGoProfileCreationLambda(
    val doctorTypeId: Int,
    val serviceType: String,
    val appealType: Int
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(
        analytics: Analytics,
        event: AnalyticEvent
    ): AnalyticEvent? {
        // doctorTypeId and appealType are both Int, so swapping them here would still compile
        // while sending the wrong values.
        return analytics.checkoutPatientAddPatientGoProfileCreation(
            event,
            doctorTypeId,
            serviceType,
            appealType
        )
    }
}
