/*
 * Declares FAQ access, where calling get without arguments defaults to a network read.
 */
package ru.bralalia.bratano.data.faq.repository

import io.reactivex.Observable
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject

interface FaqRepository {
    fun get(fromCache: Boolean = false): Observable<List<FAQQuestionRealmObject>>
    fun getById(id: Long): Observable<FAQQuestionRealmObject>
}
