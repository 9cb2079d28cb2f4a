/*
 * Captures a communication type and a service type that may be null, passing both unchanged with
 * the event to Analytics.bookAddNewPatient and returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class BookAddNewPatient(
    private val communicationType: Int,
    private val serviceType: String?
) : Function2<Analytics, AnalyticEvent, AnalyticEvent?> {

    override fun invoke(analytics: Analytics, it: AnalyticEvent): AnalyticEvent? {
        return analytics.bookAddNewPatient(
            it,
            communicationType,
            serviceType
        )
    }
}
