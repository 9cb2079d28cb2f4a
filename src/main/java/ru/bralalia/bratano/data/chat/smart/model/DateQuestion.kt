/*
 * Question subclass that copies every constructor value from an existing Question and adds a
 * DateAnswer. The source question object itself is not kept.
 */
package ru.bralalia.bratano.data.chat.smart.model

class DateQuestion(
    question: Question,
    val answer: DateAnswer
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
