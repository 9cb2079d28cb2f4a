/*
 * Holds a location string, a Joda-Time LocalDate, a communication type and a service type.
 * Invoking it forwards them with the event to Analytics.chooseDoctorDateClick.
 */
package ru.bralalia.bratano.analytics.v3

import org.joda.time.LocalDate

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class ChooseDoctorDateClickLambda(
    private val location: String,
    private val date: LocalDate,
    private val communicationType: Int,
    private val serviceType: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.chooseDoctorDateClick(event, location, date, communicationType, serviceType)
    }
}
