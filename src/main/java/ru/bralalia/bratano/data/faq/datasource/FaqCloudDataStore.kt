/*
 * Loads FAQ questions from the network API and wraps each one as a FAQQuestionRealmObject. Lookup
 * by id and storing are not supported, and both report UnsupportedOperationException to the
 * subscriber.
 */
package ru.bralalia.bratano.data.faq.datasource

import io.reactivex.Completable
import io.reactivex.Observable
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject

class FaqCloudDataStore : FaqDataStore {
    override fun getById(id: Long): Observable<FAQQuestionRealmObject> {
        return Observable.error(UnsupportedOperationException("Unsupported operation!"))
    }

    override fun get(): Observable<List<FAQQuestionRealmObject>> {
        // Each element of the response's data list becomes one FAQQuestionRealmObject, in the same
        // order.
        return APIService.getInstance().docApi.faq().map { it.data.map { FAQQuestionRealmObject(it) } }
    }

    override fun put(faqs: List<FAQQuestionRealmObject>): Completable {
        return Completable.error(UnsupportedOperationException("Unsupported operation!"))
    }
}
