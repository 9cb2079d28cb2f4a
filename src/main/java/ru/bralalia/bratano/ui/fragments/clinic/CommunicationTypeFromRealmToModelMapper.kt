/*
 * Turns a cached communication-type record into a CommunicationTypeModel, defaulting missing text
 * to empty, the id and price to -1, and lists to empty.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm

class CommunicationTypeFromRealmToModelMapper : Mapper<ClinicReceptionCommunicationTypeRealm, CommunicationTypeModel> {

    override fun map(from: ClinicReceptionCommunicationTypeRealm?) = CommunicationTypeModel(
        id = from?.id ?: -1,
        title = from?.title ?: "",
        icon = from?.icon ?: "",
        description = from?.description?.let {
            CommunicationTypeDescriptionModel(
                title = it.title ?: "",
                text = it.text ?: "",
                icon = it.icon ?: "",
                link = it.link?.let { link -> CommunicationTypeLinkModel(link.title ?: "", link.url ?: "") }
            )
        },
        priceText = from?.priceText ?: "",
        price = from?.price ?: -1,
        subCommunications = from?.subCommunications?.map {
            // Sub-communication fields are passed without defaults, so any nulls reach
            // SubCommunicationModel unchanged.
            SubCommunicationModel(it.title, it.description, it.submit, it.communicationType)
        } ?: emptyList()
    )
}
