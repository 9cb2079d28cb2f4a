/*
 * Captures doctor type id, service type and appeal type once, then forwards them with every event
 * to Analytics.checkoutDoctorChooseClick and returns its nullable result unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class CheckoutDoctorChooseClick(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.checkoutDoctorChooseClick(event, doctorTypeId, serviceType, appealType)
}
