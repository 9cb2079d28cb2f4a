/*
 * Has two separate paths: getFromCloud fetches the list through the shared API client, stores a
 * Realm copy of every item and passes the same JSON list on, while getAdultsOnlyPopup reads the
 * popup through the Realm data source and maps it to a model. The constructor defaults can be
 * replaced, for example in tests.
 */
package ru.bralalia.bratano.ui.fragments.doctor.repository

import io.reactivex.Single
import io.realm.Realm
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.responses.data.services.LoyaltyServicesRequest
import ru.bralalia.bratano.api.responses.data.services.ServiceJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.mapper.service.ServiceToRealmMapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm
import ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm
import ru.bralalia.bratano.ui.fragments.doctor.repository.notifpopup.ServiceNotificationPopupModel
import ru.bralalia.bratano.ui.fragments.doctor.repository.notifpopup.ServiceNotificationPopupRealmToModelMapper
import ru.bralalia.bratano.ui.fragments.doctor.repository.notifpopup.ServicesRealmDataSource
import ru.bralalia.bratano.ui.fragments.doctor.repository.notifpopup.ServicesRealmDataSourceImpl

class ServicesRepositoryImpl(
    private val serviceToRealmMapper: Mapper<ServiceJson, ClinicReceptionServiceRealm> = ServiceToRealmMapper(),
    private val notifPopupFromRealmToModelMapper: Mapper<ServiceNotificationPopupRealm, ServiceNotificationPopupModel> = ServiceNotificationPopupRealmToModelMapper(),
    private val realmDataSource: ServicesRealmDataSource = ServicesRealmDataSourceImpl(),
) : ServicesRepository {

    /**
     * Maps each JSON item to its Realm form first, then upserts all of them in one transaction on
     * a default Realm that use closes afterwards; the callable runs only on subscription, on the
     * subscribing thread.
     */
    private fun save(models: List<ServiceJson>): Single<List<ServiceJson>> =
        Single.fromCallable {
            models.map { serviceToRealmMapper.map(it) }.let { realmModels ->
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { it.insertOrUpdate(realmModels) }
                }
            }

            // Returns the input list unchanged, so callers get the network objects rather than the
            // stored copies.
            models
        }

    /**
     * The id is sent as a string inside the request; only the response's data list goes on, and
     * subscribers see it only after it is saved, so a Realm failure fails the whole Single.
     */
    override fun getFromCloud(id: Int): Single<List<ServiceJson>> =
        APIService.getInstance().docApi
            .servicesList(LoyaltyServicesRequest(id.toString()))
            .map { servicesList -> servicesList.data }
            .flatMap { save(it) }

    override fun getAdultsOnlyPopup(
        serviceId: Int,
        communicationTypeId: Int
    ): Single<ServiceNotificationPopupModel> =
        realmDataSource
            .getAdultsOnlyPopup(serviceId, communicationTypeId)
            .map { notifPopupFromRealmToModelMapper.map(it) }
            .toSingle()
}
