/*
 * Declares how services are loaded by id from the network and how the adults-only notification
 * popup for a service and communication type is read.
 */
package ru.bralalia.bratano.ui.fragments.doctor.repository

import io.reactivex.Single
import ru.bralalia.bratano.api.responses.data.services.ServiceJson
import ru.bralalia.bratano.ui.fragments.doctor.repository.notifpopup.ServiceNotificationPopupModel

interface ServicesRepository {

    fun getFromCloud(id: Int): Single<List<ServiceJson>>

    fun getAdultsOnlyPopup(
        serviceId: Int, communicationTypeId: Int
    ): Single<ServiceNotificationPopupModel>

}
