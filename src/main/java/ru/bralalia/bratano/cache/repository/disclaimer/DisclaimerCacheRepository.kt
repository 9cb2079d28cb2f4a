/*
 * Stores, reads and deletes DisclaimerInfo records in the default Realm, matched on placeId. Each
 * method defers its work to subscription through Single.create. Each one opens and closes its own
 * Realm instance and reports exceptions through onError.
 */
package ru.bralalia.bratano.cache.repository.disclaimer

import io.reactivex.Single
import io.realm.Realm
import kotlin.io.use
import ru.bralalia.bratano.data.DisclaimerInfo

class DisclaimerCacheRepository: DisclaimerRepository {

    override fun get(placeId: Int): Single<DisclaimerInfo> {
        return Single.create<DisclaimerInfo> {s ->
            Realm.getDefaultInstance().use { realm ->
                try {
                    // A missing record is reported as an error with the message Not found rather
                    // than as an empty result. A found record is copied out so it stays readable
                    // after the Realm closes.
                    realm.where(DisclaimerInfo::class.java)
                        .equalTo("placeId", placeId)
                        .findFirst()
                        ?.let { disclaimerInfo ->
                            s.onSuccess(realm.copyFromRealm(disclaimerInfo))
                        } ?: s.onError(Throwable("Not found"))
                } catch (e: Exception) {
                    s.onError(e)
                }
            }
        }
    }

    override fun add(disclaimer: DisclaimerInfo): Single<Boolean> {
        return Single.create { s ->
            Realm.getDefaultInstance().use { realm ->
                try {
                    realm.executeTransaction {
                        // The transaction commits before true is emitted, so success means the
                        // write has been stored.
                        realm.copyToRealm(disclaimer)
                    }
                    s.onSuccess(true)
                } catch (e: Exception) {
                    s.onError(e)
                }
            }
        }
    }

    override fun delete(placeId: Int): Single<Boolean> {
        return Single.create { s ->
            Realm.getDefaultInstance().use { realm ->
                try {
                    realm.executeTransaction {
                        // Deleting a placeId with no record is not an error: findFirst yields
                        // null, nothing is removed, and true is still emitted.
                        realm.where(DisclaimerInfo::class.java)
                            .equalTo("placeId", placeId)
                            .findFirst()
                            ?.deleteFromRealm()
                    }
                    s.onSuccess(true)
                } catch (e: Throwable) {
                    s.onError(e)
                }
            }
        }
    }
}
