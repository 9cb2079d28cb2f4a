/*
 * Question lookup by id, saving and responding, each returned as an Observable; an implementation
 * can refuse a call by emitting an error.
 */
package ru.bralalia.bratano.data.chat.smart.datasource

import io.reactivex.Observable

import ru.bralalia.bratano.data.chat.smart.model.Question

interface SmartChatQuestionDataStore {
    fun getById(questionId: Int): Observable<Question>
    fun save(question: Question): Observable<Question>
    fun respond(question: Question): Observable<Question>
}
