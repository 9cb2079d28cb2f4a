/*
 * Function object that holds a chat id, a question id and two answer ids, and reports them through
 * the same Analytics.smartChatQuestionAnswered call used for a single answer.
 */
package ru.bralalia.bratano.analytics.v3

import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent

internal class SmartChatDoubleDrumQuestionAnsweredLambda(
        private val chatId: Int,
        private val questionAnalyticsId: String,
        private val leftAnswerId: String,
        private val rightAnswerId: String
) : (Analytics, AnalyticEvent) -> AnalyticEvent? {
    /**
     * The two answer ids are joined with a comma, left first, into the single answer argument, so
     * left "a" and right "b" are sent as "a,b".
     */
    override fun invoke(analytics: Analytics, event: AnalyticEvent) = analytics.smartChatQuestionAnswered(event, chatId, questionAnalyticsId, "${leftAnswerId},${rightAnswerId}")
}
