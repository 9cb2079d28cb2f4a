/*
 * Builds a Question holding a list of answers, copying the source question's fields except
 * sessionStatus, which starts at 0.
 */
package ru.bralalia.bratano.data.chat.smart.model

class TsarQuestion(
    question: Question,
    val answers: List<Answer>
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
    question.searchRequired,
)
