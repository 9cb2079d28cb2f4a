/*
 * Copies a communication subtype from its JSON form into its Realm form, passing type, title,
 * description and submit positionally.
 */
package ru.bralalia.bratano.cache.realm.mapper.communicationType

import ru.bralalia.bratano.api.responses.data.services.CommunicationSubTypeJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm

class CommunicationSubTypeToRealmMapper: Mapper<CommunicationSubTypeJson, CommunicationSubTypeRealm> {

    override fun map(from: CommunicationSubTypeJson?): CommunicationSubTypeRealm {
        return if(from != null) {
            CommunicationSubTypeRealm(
                from.communicationType, from.title, from.description, from.submit
            )
        } else {
            // A null input gives a default-constructed Realm object rather than null, so callers
            // always get a value.
            CommunicationSubTypeRealm()
        }
    }
}
