package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * Holds no state; invoke passes the event to the telemed chat message click handler and returns
 * whatever comes back.
 */
internal object MasterAnalyticsTelemedChatMessageClick : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.telemedChatMessageClick(event)
    }
}
