/*
 * Function object that captures a chat id, a question id and an answer id, and passes them in that
 * order with each event to Analytics.smartChatQuestionSqueezeNestingClick.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class SmartChatQuestionSqueezeNestingClickLambda(
        private val chatId: Int,
        private val questionId: String,
        private val answerId: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.smartChatQuestionSqueezeNestingClick(event, chatId, questionId, answerId)
}
