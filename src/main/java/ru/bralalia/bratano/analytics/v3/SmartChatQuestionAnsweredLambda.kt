package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class SmartChatQuestionAnsweredLambda(
        private val answerAnalyticsId: String,
        private val chatId: Int,
        private val questionAnalyticsId: String
): (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * answerAnalyticsId comes first in the constructor but is sent as the last, answer argument.
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.smartChatQuestionAnswered(event, chatId, questionAnalyticsId, answerAnalyticsId)
}
