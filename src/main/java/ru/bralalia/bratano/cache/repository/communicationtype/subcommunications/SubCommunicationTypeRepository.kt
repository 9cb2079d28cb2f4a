/*
 * Declares an asynchronous lookup of cached communication subtypes by a list of type strings,
 * returned as a Single.
 */
package ru.bralalia.bratano.cache.repository.communicationtype.subcommunications

import io.reactivex.Single
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm

interface SubCommunicationTypeRepository {

    fun findFromCacheByTypes(
        types: List<String>
    ): Single<List<CommunicationSubTypeRealm>>
}
