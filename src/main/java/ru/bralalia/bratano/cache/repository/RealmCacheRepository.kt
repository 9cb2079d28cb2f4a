/*
 * Empties the default Realm of all objects in one write transaction, closing the instance
 * afterward.
 */
package ru.bralalia.bratano.cache.repository

import io.realm.Realm
import kotlin.io.use

class RealmCacheRepository: CacheRepository {

    override fun clearCache() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.deleteAll()
            }
        }
    }
}
