/*
 * Forwards the event to the telemed chat file add click handler and returns that handler's
 * possibly null result unchanged.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal object MasterAnalyticsTelemedChatFileAddClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.telemedChatFileAddClick(event)
    }
}
