/*
 * Builds a Realm description link from a JSON link by copying its title and url into a freshly
 * created object.
 */
package ru.bralalia.bratano.cache.realm.mapper.communicationType

import ru.bralalia.bratano.api.responses.data.services.CommunicationTypeLinkJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm

class CommunicationTypeLinkToRealmMapper: Mapper<CommunicationTypeLinkJson, ClinicReceptionServiceDescriptionLinkRealm> {

    override fun map(from: CommunicationTypeLinkJson): ClinicReceptionServiceDescriptionLinkRealm {
        // The object is created empty and then filled, so it relies on the Realm class having a
        // no-argument constructor.
        return ClinicReceptionServiceDescriptionLinkRealm().also {
            it.title = from.title
            it.url = from.url
        }
    }
}
