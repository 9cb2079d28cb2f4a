/*
 * Id and title of one FAQ question as shown in the list.
 */
package ru.bralalia.bratano.ui.fragments.faq

data class FaqQuestionPresentModel(
    val questionId: Long,
    val title: String
)
