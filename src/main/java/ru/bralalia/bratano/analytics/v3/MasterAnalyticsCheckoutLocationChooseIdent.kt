/*
 * Keeps three checkout values fixed and, when invoked, routes the event and those values to
 * Analytics.checkoutLocationChooseIdent, returning whatever event or null that method yields.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class MasterAnalyticsCheckoutLocationChooseIdent(
    private val doctorTypeId: Int,
    private val serviceType: String,
    private val appealType: Int,
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.checkoutLocationChooseIdent(event, doctorTypeId, serviceType, appealType)
    }
}
