/*
 * Finds the cached popup in two stages: a blocking Realm query copies the service with the given
 * id out of Realm, then the copy's communication types are searched for the requested id, and that
 * type's popup, if any, is emitted.
 */
package ru.bralalia.bratano.ui.fragments.doctor.repository.notifpopup

import io.reactivex.Maybe
import ru.bralalia.bratano.base.realm.RealmProvider
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm
import ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm

class ServicesRealmDataSourceImpl(
    private val realmProvider: RealmProvider = createRealmProvider()
) : ServicesRealmDataSource {

    override fun getAdultsOnlyPopup(
        serviceId: Int,
        communicationTypeId: Int
    ): Maybe<ServiceNotificationPopupRealm> =
        Maybe
            .fromCallable {
                // copyFromRealm detaches the object so it stays readable after use closes the
                // Realm; a missing service returns null, which makes the Maybe empty.
                realmProvider.realm.use { realm ->
                    realm
                        .where(ClinicReceptionServiceRealm::class.java)
                        .equalTo("id", serviceId)
                        .findFirst()
                        ?.let { realm.copyFromRealm(it) }
                }
            }
            .flatMap { serviceRealm ->
                serviceRealm
                    .communicationTypes
                    .let {
                        val communicationTypePosition = it
                            .indexOfFirst { it.id == communicationTypeId }

                        // indexOfFirst yields -1 when no type matches, and getOrNull(-1) gives
                        // null, ending in Maybe.empty.
                        it.getOrNull(communicationTypePosition)
                    }
                    ?.notificationPopup
                    ?.let { Maybe.just(it) } ?: Maybe.empty<ServiceNotificationPopupRealm>()
            }
}
