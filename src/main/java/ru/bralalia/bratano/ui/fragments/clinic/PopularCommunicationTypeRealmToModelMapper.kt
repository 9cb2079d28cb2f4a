/*
 * Turns a cached popular communication-type record into a plain pair of service id and
 * communication-type id.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm

class PopularCommunicationTypeRealmToModelMapper : Mapper<PopularCommunicationTypeRealm, PopularCommunicationType> {
    /**
     * A null record maps to -1 for both ids rather than throwing.
     */
    override fun map(from: PopularCommunicationTypeRealm?) = PopularCommunicationType(from?.serviceId ?: -1,
            from?.communicationTypeId ?: -1
    )
}
