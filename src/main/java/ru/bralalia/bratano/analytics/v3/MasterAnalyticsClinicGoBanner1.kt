/*
 * Holds a deeplink string and, when called as a function, hands it with the event to
 * Analytics.clinicGoBanner, returning that call's possibly null event.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsClinicGoBanner1(
    private val deeplink: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.clinicGoBanner(
            event,
            deeplink
        )
    }
}
