/*
 * Chooses between cached and network FAQ data. A cached read returns what the local store holds. A
 * fresh read fetches the list from the network, writes it to the cache and then emits it.
 */
package ru.bralalia.bratano.data.faq.repository

import io.reactivex.Observable
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject
import ru.bralalia.bratano.data.faq.datasource.FaqDataStore

class FaqDataRepository(private val faqCacheDataStore: FaqDataStore, private val faqCloudDataStore: FaqDataStore) : FaqRepository {

    override fun get(fromCache: Boolean): Observable<List<FAQQuestionRealmObject>> {
        if (fromCache) {
            return faqCacheDataStore.get()
        } else {

            // Store the cloud results in the cache before emitting them
            return faqCloudDataStore.get().flatMap {
                // If the cache write fails, the error reaches the subscriber and the fetched list
                // is not emitted.
                faqCacheDataStore.put(it).andThen(Observable.just(it))
            }
        }

    }

    /**
     * Lookups go only to the cache, so a question is found only after a fresh get has stored it.
     */
    override fun getById(id: Long): Observable<FAQQuestionRealmObject> {
        return faqCacheDataStore.getById(id)
    }
}
