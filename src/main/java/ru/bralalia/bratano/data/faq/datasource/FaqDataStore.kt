/*
 * Declares a FAQ source that lists questions, looks one up by id and stores a list.
 */
package ru.bralalia.bratano.data.faq.datasource

import io.reactivex.Completable
import io.reactivex.Observable
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject

interface FaqDataStore {
    fun get(): Observable<List<FAQQuestionRealmObject>>
    fun getById(id: Long): Observable<FAQQuestionRealmObject>
    fun put(faqs: List<FAQQuestionRealmObject>): Completable
}
