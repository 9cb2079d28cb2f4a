/*
 * Reads communication subtypes from Realm whose communication type field equals any of the given
 * strings. Single.create defers the work until subscription. It then opens a Realm from the
 * provider, chains equality conditions joined by or, and emits detached copies before use closes
 * the instance.
 */
package ru.bralalia.bratano.cache.repository.communicationtype.subcommunications.sources.impl

import io.reactivex.Single
import io.realm.Realm
import kotlin.io.use
import ru.bralalia.bratano.base.realm.RealmProvider
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm
import ru.bralalia.bratano.cache.repository.communicationtype.subcommunications.sources.SubCommunicationTypeCacheDataSource

class SubCommunicationTypeRealmCacheDataSource(
    private val realmProvider: RealmProvider = createRealmProvider()
) : SubCommunicationTypeCacheDataSource {

    override fun findFromCacheByTypes(
        types: List<String>
    ): Single<List<CommunicationSubTypeRealm>> {
        return Single.create { emitter ->
            realmProvider.getRealm().use {realm ->
                var query = realm.where(CommunicationSubTypeRealm::class.java)
                // Match any of the given types
                types.forEachIndexed { index, type ->
                    if (index != 0) {
                        // Or is inserted before every condition except the first: for [a, b] this
                        // yields type == a OR type == b.
                        query = query.or()
                    }
                    query = query
                        .equalTo(
                            CommunicationSubTypeRealm.FIELD_COMMUNICATION_TYPE,
                            type
                        )
                }
                // Copies are emitted because managed results become unusable once use closes this
                // Realm.
                emitter.onSuccess(realm.copyFromRealm(query.findAll()))
            }
        }
    }
}
