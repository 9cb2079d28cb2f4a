/*
 * Converts a cached communication subtype into the telemed list's display model, mapping
 * description to content and submit to button text; null input yields an all-empty model.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information.telemed

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm

class SubCommunicationTypeToPresentModelMapper : Mapper<CommunicationSubTypeRealm, TelemedTypePresentModel> {
    override fun map(from: CommunicationSubTypeRealm?): TelemedTypePresentModel {
        return from?.let {
            TelemedTypePresentModel(it.communicationType, it.title, it.description, it.submit)
        } ?: TelemedTypePresentModel()
    }
}
