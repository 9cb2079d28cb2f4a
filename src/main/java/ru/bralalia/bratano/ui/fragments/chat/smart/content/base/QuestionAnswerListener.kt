/*
 * Callback reporting an answered question, whether the answer passed validation, and a squeeze
 * flag.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.content.base

import ru.bralalia.bratano.data.chat.smart.model.Question

interface QuestionAnswerListener {

    fun onQuestionAnswered(question: Question, correctlyAnswered: Boolean, squeezeAnswered: Boolean = false)

}
