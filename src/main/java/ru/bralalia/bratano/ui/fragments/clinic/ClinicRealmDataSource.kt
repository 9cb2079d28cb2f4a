/*
 * Caches one clinic reception record in Realm and reads it back as a ClinicModel, with each Realm
 * access done inside an RxJava callable so it runs on subscription rather than at call time. Reads
 * take the first stored record, detach it and map it, while writes replace the cached tables
 * inside one transaction and then map the same input. Both paths share one injected mapper.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import io.reactivex.Maybe
import io.reactivex.Observable
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.realm.RealmProvider
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm
import ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm
import ru.bralalia.bratano.cache.realm.SeniorBannerRealm
import ru.bralalia.bratano.cache.realm.SmallBannerRealm

class ClinicRealmDataSource(
    internal val realmProvider: RealmProvider = createRealmProvider(),
    private val clinicFromRealmToModelMapper: Mapper<ClinicReceptionRealm, ClinicModel> = ClinicRealmToModelMapper()
) : ClinicCacheDataSource {


    override fun clinic(): Observable<ClinicModel> {
        // Maybe.fromCallable completes empty when the block returns null, so with no cached record
        // the Observable completes without emitting and the mapper is never called.
        return Maybe.fromCallable {
            realmProvider.getRealm().use { realm ->
                val clinic: ClinicReceptionRealm? = realm
                    .where(ClinicReceptionRealm::class.java)
                    .findFirst()
                // copyFromRealm detaches the object so it can still be read after use closes the
                // Realm.
                clinic?.let { realm.copyFromRealm(it) }
            }
        }.map(clinicFromRealmToModelMapper::map)
            .toObservable()
    }

    override fun retain(clinic: ClinicReceptionRealm): Observable<ClinicModel> {
        return Observable.fromCallable {
            realmProvider.getRealm().use { realm ->
                realm.executeTransaction {
                    // Clears all five related tables before storing, so banners and other children
                    // of an earlier record are not left behind; executeTransaction cancels every
                    // step if one throws.
                    it.delete(ClinicReceptionRealm::class.java)
                    it.delete(ClinicReceptionBannersRealm::class.java)
                    it.delete(SmallBannerRealm::class.java)
                    it.delete(PopularCommunicationTypeRealm::class.java)
                    it.delete(SeniorBannerRealm::class.java)
                    it.copyToRealmOrUpdate(clinic)
                }
            }
            // Emits the caller's unmanaged object rather than a managed copy, which the closed
            // Realm would invalidate.
            clinic
        }.map { clinicFromRealmToModelMapper.map(it) }
    }
}
