/*
 * Stores doctor type id, service type, appeal type and the chosen doctor id, passing all four
 * after the event to Analytics.checkoutDoctorChooseIdent in that order and returning its nullable
 * event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutDoctorChooseIdent(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
    private val doctorId: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.checkoutDoctorChooseIdent(event, doctorTypeId, serviceType, appealType, doctorId)
}
