/*
 * Stateless singleton that, when invoked as a function, forwards only the event to
 * Analytics.clinicOpen and returns its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object MasterAnalyticsClinicOpen1 : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.clinicOpen(
            event
        )
    }
}
