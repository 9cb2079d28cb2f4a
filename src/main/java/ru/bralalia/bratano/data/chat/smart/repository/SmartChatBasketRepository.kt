/*
 * Declares the basket operations on Answer items. Each returns an Observable that callers
 * subscribe to, and clear and removeAll emit Unit instead of the removed items.
 */
package ru.bralalia.bratano.data.chat.smart.repository

import io.reactivex.Observable
import ru.bralalia.bratano.data.chat.smart.model.Answer

interface SmartChatBasketRepository {
    fun get(id: Int): Observable<Answer>
    fun clear(): Observable<Unit>
    fun get(): Observable<List<Answer>>
    fun save(list: List<Answer>): Observable<List<Answer>>
    fun saveOrUpdate(answer: Answer): Observable<Answer>
    fun remove(answer: Answer): Observable<Answer>
    fun getNotBlocked(): Observable<List<Answer>>
    fun removeAll(answers: List<Answer>): Observable<Unit>
}
