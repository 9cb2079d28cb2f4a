/*
 * Holds a patientId and forwards it with each event to Analytics.docCareChoosePatient, returning
 * the resulting event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsDocCareChoosePatient1(
    private val patientId: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.docCareChoosePatient(
            event,
            patientId
        )
    }
}
