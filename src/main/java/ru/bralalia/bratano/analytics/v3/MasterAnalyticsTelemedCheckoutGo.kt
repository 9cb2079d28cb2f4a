/*
 * Sends the telemed checkout transition to Analytics, with the event, source screen, target screen
 * and doctor type id.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * All three values are fixed when the instance is built and are passed on every invoke in the
 * order from, to, doctorTypeId.
 */
internal class MasterAnalyticsTelemedCheckoutGo(
    private val from: Analytic.Screen,
    private val to: Analytic.Screen,
    private val doctorTypeId: Long
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.telemedCheckoutGo(event, from, to, doctorTypeId)
    }
}
