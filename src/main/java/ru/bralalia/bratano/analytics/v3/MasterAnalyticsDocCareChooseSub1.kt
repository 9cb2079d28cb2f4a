/*
 * Holds a subTypeId and forwards it with each event to Analytics.docCareChooseSub, returning the
 * resulting event or null.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsDocCareChooseSub1(
    private val subTypeId: Int
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {

    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.docCareChooseSub(
            event,
            subTypeId
        )
    }
}
