/*
 * Reads and writes FAQ questions in a local Realm database obtained from a RealmProvider. Each
 * operation opens a Realm and closes it through use, so the results are detached copies made with
 * copyFromRealm that remain readable after the Realm closes.
 */
package ru.bralalia.bratano.data.faq.datasource

import io.reactivex.Completable
import io.reactivex.Observable
import ru.bralalia.bratano.base.realm.RealmProvider
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject

class FaqRealmDataStore(val realmProvider: RealmProvider = createRealmProvider()) : FaqDataStore {
    override fun getById(id: Long): Observable<FAQQuestionRealmObject> {
        return Observable.fromCallable {
            // If no row has this id, the callable returns null, which RxJava 2 fromCallable
            // reports as an error, not as an empty stream.
            realmProvider.getRealm().use { realm ->
                realm.where(FAQQuestionRealmObject::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
            }
        }
    }

    override fun get(): Observable<List<FAQQuestionRealmObject>> {
        // The query runs on each subscription, on the subscribing thread.
        return Observable.fromCallable<List<FAQQuestionRealmObject>> {
            realmProvider.getRealm().use { realm ->
                realm.copyFromRealm(realm.where(FAQQuestionRealmObject::class.java).findAll())
            }
        }
    }

    override fun put(faqs: List<FAQQuestionRealmObject>): Completable {
        return Completable.fromAction {
            realmProvider.getRealm().use {
                // copyToRealmOrUpdate overwrites rows whose primary key already exists, so storing
                // the same list twice leaves no duplicates.
                it.executeTransaction { realm ->
                    realm.copyToRealmOrUpdate(faqs)
                }
            }
        }
    }
}
