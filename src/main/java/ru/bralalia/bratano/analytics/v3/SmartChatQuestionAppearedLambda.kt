/*
 * Function object that captures a chat id and an analytics id and passes them with each event to
 * Analytics.smartChatQuestionAppeared, returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class SmartChatQuestionAppearedLambda(
        private val chatId: Int,
        private val analyticsId: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.smartChatQuestionAppeared(event, chatId, analyticsId)
}
