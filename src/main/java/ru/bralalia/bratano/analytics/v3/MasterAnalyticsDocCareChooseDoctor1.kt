/*
 * Holds a doctorId and an active flag, and on each call passes both after the event to
 * Analytics.docCareChooseDoctor, returning its event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsDocCareChooseDoctor1(
    private val doctorId: Int,
    private val active: Boolean
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.docCareChooseDoctor(
            event,
            doctorId,
            active
        )
    }
}
