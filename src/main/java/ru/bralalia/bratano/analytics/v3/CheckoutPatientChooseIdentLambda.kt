/*
 * Adds a patient id to the doctor type, service type and appeal type values. Invoke sends the
 * event and all four, in declaration order, to checkoutPatientChooseIdent and returns the
 * AnalyticEvent or null.
 */
package ru.bralalia.bratano.analytics.v3

import kotlin.jvm.internal.Lambda
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutPatientChooseIdentLambda(
    val doctorTypeId: Int,
    val serviceType: String,
    val appealType: Int,
    val patientId: Int
) : Lambda<AnalyticEvent?>(2), Function2<Analytics, AnalyticEvent, AnalyticEvent?> {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutPatientChooseIdent(event, doctorTypeId, serviceType, appealType, patientId)
    }
}
