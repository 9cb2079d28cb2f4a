/*
 * Forwards an event and a content string fixed at construction to the telemed chat button click
 * handler on Analytics.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

/**
 * Each instance binds one content value, so a different content needs a new instance.
 */
internal class MasterAnalyticsTelemedChatButtonClick(private val content: String) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent): AnalyticEvent? {
        return analytics.telemedChatButtonClick(event, content)
    }
}
