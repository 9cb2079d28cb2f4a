/*
 * Implements the basket repository by passing every call unchanged to a SmartChatBasketDataStore
 * and returning its Observable as is. Only the data store reference is held here, so threading,
 * errors and persistence all come from that data store.
 */
package ru.bralalia.bratano.data.chat.smart.repository

import io.reactivex.Observable
import ru.bralalia.bratano.data.chat.smart.datasource.SmartChatBasketDataStore
import ru.bralalia.bratano.data.chat.smart.model.Answer

class SmartChatBasketRealmRepository(private val dataSource: SmartChatBasketDataStore) : SmartChatBasketRepository {

    /**
     * The two get overloads differ only by the id: this one yields a single Answer, and the one
     * without arguments yields the whole list.
     */
    override fun get(id: Int): Observable<Answer> {
        return dataSource.get(id)
    }

    override fun clear(): Observable<Unit> {
        return dataSource.clear()
    }

    override fun get(): Observable<List<Answer>> {
        return dataSource.get()
    }

    override fun save(list: List<Answer>): Observable<List<Answer>> {
        return dataSource.save(list)
    }

    override fun saveOrUpdate(answer: Answer): Observable<Answer> {
        return dataSource.saveOrUpdate(answer)
    }

    override fun remove(answer: Answer): Observable<Answer> {
        return dataSource.remove(answer)
    }

    override fun getNotBlocked(): Observable<List<Answer>> {
        return dataSource.getNotBlocked()
    }

    override fun removeAll(answers: List<Answer>): Observable<Unit> {
        return dataSource.removeAll(answers)
    }
}
