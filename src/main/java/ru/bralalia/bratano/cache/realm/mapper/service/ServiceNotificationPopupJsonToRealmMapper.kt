/*
 * Builds a ServiceNotificationPopupRealm from a popup JSON, turning each null text field into an
 * empty string through orEmpty, so the Realm object's non-null string fields always receive a
 * value.
 */
package ru.bralalia.bratano.cache.realm.mapper.service

import ru.bralalia.bratano.api.responses.data.services.ServiceNotificationPopupJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm

class ServiceNotificationPopupJsonToRealmMapper :
    Mapper<ServiceNotificationPopupJson, ServiceNotificationPopupRealm>
{
    override fun map(from: ServiceNotificationPopupJson) =
        ServiceNotificationPopupRealm(
            title = from.title.orEmpty(),
            description = from.description.orEmpty(),
            buttonTitle = from.buttonTitle.orEmpty()
        )
}
