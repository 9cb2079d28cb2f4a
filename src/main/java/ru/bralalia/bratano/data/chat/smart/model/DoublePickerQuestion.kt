/*
 * Builds a Question carrying a double-picker answer, copying the source question's fields except
 * sessionStatus, which starts at 0.
 */
package ru.bralalia.bratano.data.chat.smart.model

class DoublePickerQuestion(
    question: Question,
    val answer: DoublePickerAnswer
) : Question(
    question.id,
    question.analyticsId,
    question.type,
    question.title,
    question.description,
    question.`return`,
    question.returnTitle,
    question.returnAvailability,
    question.refuse,
    question.refuseSessionAvailability,
    question.refuseSessionTitle,
    question.searchRequired
)
