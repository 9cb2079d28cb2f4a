/*
 * Declares question access: fetch by id (optionally from the cache), save, and respond. Each
 * method emits the resulting Question through an Observable.
 */
package ru.bralalia.bratano.data.chat.smart

import io.reactivex.Observable

import ru.bralalia.bratano.data.chat.smart.model.Question

interface SmartChatQuestionRepository {

    fun get(
        questionId: Int,
        fromCache: Boolean = false
    ): Observable<Question>


    fun save(question: Question?): Observable<Question>


    fun respond(question: Question): Observable<Question>

}
