/*
 * Declares the cache-side source that answers communication subtype lookups by type strings as a
 * Single.
 */
package ru.bralalia.bratano.cache.repository.communicationtype.subcommunications.sources

import io.reactivex.Single
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm

interface SubCommunicationTypeCacheDataSource {

    fun findFromCacheByTypes(
        types: List<String>
    ): Single<List<CommunicationSubTypeRealm>>
}
