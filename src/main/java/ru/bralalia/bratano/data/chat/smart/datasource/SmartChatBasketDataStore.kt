/*
 * Declares a local collection of Answer objects behind Observables: reads of all answers, of
 * non-blocked ones or of one by id, plus saves, removals and a full clear. Unit-typed results only
 * signal completion.
 */
package ru.bralalia.bratano.data.chat.smart.datasource

import io.reactivex.Observable

import ru.bralalia.bratano.data.chat.smart.model.Answer

interface SmartChatBasketDataStore {
    fun get(): Observable<List<Answer>>
    fun getNotBlocked(): Observable<List<Answer>>
    fun get(id: Int): Observable<Answer>
    fun saveOrUpdate(answer: Answer): Observable<Answer>
    fun save(list: List<Answer>): Observable<List<Answer>>
    fun removeAll(answers: List<Answer>): Observable<Unit>
    fun remove(answer: Answer): Observable<Answer>
    fun clear(): Observable<Unit>
}
