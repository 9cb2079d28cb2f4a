/*
 * Callbacks a question screen uses to report that a question was returned or refused.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.content.base

import ru.bralalia.bratano.data.chat.smart.model.Question

interface QuestionActionListener {

    fun onQuestionReturned(question: Question)

    fun onQuestionRefused(question: Question)

}
