/*
 * Keeps a communication type and non-null service type, then forwards them with each event to
 * Analytics.bookingDoctorDoctorBack and returns its nullable event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookingDoctorDoctorBack(
    private val communicationType: Int,
    private val serviceType: String,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent) =
        analytics.bookingDoctorDoctorBack(event, communicationType, serviceType)
}
