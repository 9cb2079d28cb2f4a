/*
 * Serves communication subtype lookups by passing them unchanged to a cache data source. The data
 * source defaults to the Realm-backed one, but any SubCommunicationTypeCacheDataSource can be
 * injected through the constructor.
 */
package ru.bralalia.bratano.cache.repository.communicationtype.subcommunications.impl

import io.reactivex.Single
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm
import ru.bralalia.bratano.cache.repository.communicationtype.subcommunications.SubCommunicationTypeRepository
import ru.bralalia.bratano.cache.repository.communicationtype.subcommunications.sources.SubCommunicationTypeCacheDataSource
import ru.bralalia.bratano.cache.repository.communicationtype.subcommunications.sources.impl.SubCommunicationTypeRealmCacheDataSource

class SubCommunicationTypeRepositoryImpl(
    private val subCommunicationTypeRealmCacheDataSource: SubCommunicationTypeCacheDataSource =
        SubCommunicationTypeRealmCacheDataSource()
) : SubCommunicationTypeRepository {

    override fun findFromCacheByTypes(
        types: List<String>
    ): Single<List<CommunicationSubTypeRealm>> {
        // The type list is passed as is, so how an empty list is handled is decided entirely by
        // the data source.
        return subCommunicationTypeRealmCacheDataSource.findFromCacheByTypes(
            types = types
        )
    }
}
