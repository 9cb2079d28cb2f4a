/*
 * Declares the local lookup of a service's notification popup, which may be absent, by service id
 * and communication type id.
 */
package ru.bralalia.bratano.ui.fragments.doctor.repository.notifpopup

import io.reactivex.Maybe
import ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm

interface ServicesRealmDataSource {

    fun getAdultsOnlyPopup(
        serviceId: Int,
        communicationTypeId: Int
    ): Maybe<ServiceNotificationPopupRealm>

}
