/*
 * Converts a CommunicationTypeJson into a ClinicReceptionCommunicationTypeRealm. It copies the
 * texts, the price, the icon and the booking specialization fields. It builds a description
 * object, maps each sub communication with its own mapper, and maps the optional popup and the
 * redirection link. The four helper mappers are created once per instance and reused.
 */
package ru.bralalia.bratano.cache.realm.mapper.communicationType

import io.realm.RealmList
import ru.bralalia.bratano.api.responses.data.services.CommunicationTypeJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.mapper.service.ServiceNotificationPopupJsonToRealmMapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm
import ru.bralalia.bratano.model.LinkJsonToRealmMapper

class CommunicationTypeToRealmMapper : Mapper<CommunicationTypeJson, ClinicReceptionCommunicationTypeRealm> {

    private val subTypeMapper = CommunicationSubTypeToRealmMapper()
    private val linkMapper = CommunicationTypeLinkToRealmMapper()
    private val popupMapper = ServiceNotificationPopupJsonToRealmMapper()
    private val redirectionLinkMapper = LinkJsonToRealmMapper()

    override fun map(from: CommunicationTypeJson): ClinicReceptionCommunicationTypeRealm =
        ClinicReceptionCommunicationTypeRealm().apply {
            // A null id is stored as 0.
            id = from.id ?: 0
            priceText = from.priceText
            price = from.price
            title = from.title
            icon = from.icon
            createOrderBtnTitle = from.createOrderBtnTitle
            // A description object is always created. When the JSON has no description, its title,
            // text and icon are null.
            description = ClinicReceptionServiceDescriptionRealm().apply {
                title = from.description?.title
                text = from.description?.text
                icon = from.description?.icon
                // The link comes from the top-level from.link, not from the description. It stays
                // null when that link is absent.
                link = from.link?.let { linkMapper.map(it) }
            }
            bookingSpecializationId = from.bookingSpecializationId
            bookingSpecializationName = from.bookingSpecializationName
            bookingChildSpecializationId = from.bookingChildSpecializationId
            bookingChildSpecializationName = from.bookingChildSpecializationName
            // Always a fresh list, so a missing source list becomes an empty list.
            subCommunications = RealmList<CommunicationSubTypeRealm>().apply {
                from.subCommunications?.forEach { add(subTypeMapper.map(it)) }
            }
            notificationPopup = from.notificationPopup?.let { popupMapper.map(it) }
            // The redirection link is passed to its mapper as is, with no null check here, unlike
            // the popup above.
            redirectionLink = redirectionLinkMapper.map(from.redirectionLink)
        }
}
