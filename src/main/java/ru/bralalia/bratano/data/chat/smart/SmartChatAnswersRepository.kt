/*
 * Fetches the answers matching a query for one question, appends them to the cached TsarQuestion,
 * and emits them with selection flags taken from the basket. Data flows from the answer store's
 * query, through the cache update, to a basket lookup. The emitted value is the answer list
 * returned by the query, not the updated question.
 */
package ru.bralalia.bratano.data.chat.smart

import io.reactivex.Observable

import ru.bralalia.bratano.data.chat.smart.datasource.SmartChatAnswerDataStore
import ru.bralalia.bratano.data.chat.smart.datasource.SmartChatQuestionDataStore
import ru.bralalia.bratano.data.chat.smart.model.Answer
import ru.bralalia.bratano.data.chat.smart.model.Question
import ru.bralalia.bratano.data.chat.smart.model.TsarQuestion
import ru.bralalia.bratano.data.chat.smart.repository.SmartChatBasketRepository

class SmartChatAnswersRepository(
    private val answerDataStore: SmartChatAnswerDataStore,
    private val questionCacheDataStore: SmartChatQuestionDataStore,
    private val basketRepository: SmartChatBasketRepository
) {

    fun search(chatId: Int, questionId: Int, query: String = "", offset: Int = 0): Observable<List<Answer>> {
        return answerDataStore
            .getByQuery(chatId, questionId, query, offset)
            .flatMap { answers ->
                questionCacheDataStore.getById(questionId)
                    .filter { it is TsarQuestion }
                    .map { it as TsarQuestion }
                    .flatMap { question ->
                        questionCacheDataStore.save(
                            TsarQuestion(question, question.answers + answers)
                        )
                    }
                    .defaultIfEmpty(Question.DEFAULT_QUESTION)
                    .flatMap {
                        basketRepository.get()
                            .flatMap { answersInBasket ->
                                Observable.just(answers)
                                    .map {
                                        // Take the selection state from the basket where the answer is present
                                        it.forEach {
                                            // An answer found in the basket by id takes the
                                            // basket's selected flag, otherwise it keeps its own.
                                            // The answer objects are changed in place and the same
                                            // list is emitted.
                                            it.selected = answersInBasket.find { answerInBasket ->
                                                answerInBasket.id == it.id
                                            }?.selected ?: it.selected
                                        }
                                        answers
                                    }
                            }
                    }
            }
    }

}
