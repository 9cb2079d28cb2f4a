/*
 * Holds a doctor type id, service type, appeal type and patient id. Invoke passes the event and
 * these four, in declaration order, to checkoutPatientCancelIdent and returns the nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutPatientCancelIdentLambda(
    val doctorTypeId: Int,
    val serviceType: String,
    val appealType: Int,
    val patientId: Int
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutPatientCancelIdent(event, doctorTypeId, serviceType, appealType, patientId)
    }
}
