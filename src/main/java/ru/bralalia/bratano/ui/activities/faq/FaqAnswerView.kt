/*
 * Receives either the loaded FAQ question with its answer or an error signal.
 */
package ru.bralalia.bratano.ui.activities.faq

import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject

interface FaqAnswerView {
    fun showQuestion(questionAndAnswer: FAQQuestionRealmObject)
    fun showError()
}
