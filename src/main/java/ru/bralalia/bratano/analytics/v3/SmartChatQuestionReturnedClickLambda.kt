/*
 * Function object that captures a chat id and an analytics id and passes them with each event to
 * Analytics.smartChatQuestionReturnedClick, returning its nullable result.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class SmartChatQuestionReturnedClickLambda(
        private val chatId: Int,
        private val analyticsId: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.smartChatQuestionReturnedClick(event, chatId, analyticsId)
}
