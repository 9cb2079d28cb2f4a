/*
 * Copies title, description and button title from the cached Realm popup into a plain model, field
 * by field, so callers hold no Realm object.
 */
package ru.bralalia.bratano.ui.fragments.doctor.repository.notifpopup

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm

class ServiceNotificationPopupRealmToModelMapper :
    Mapper<ServiceNotificationPopupRealm, ServiceNotificationPopupModel> {
    override fun map(from: ServiceNotificationPopupRealm): ServiceNotificationPopupModel {
        with(from) {
            return ServiceNotificationPopupModel(
                title = title,
                description = description,
                buttonTitle = buttonTitle
            )
        }
    }
}
