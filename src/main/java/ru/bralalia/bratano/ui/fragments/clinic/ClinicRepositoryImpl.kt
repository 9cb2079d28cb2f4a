/*
 * Supplies the clinic screen's data by first emitting whatever the cache data source holds, then
 * loading the main-screen services from the server, mapping the JSON to a Realm object and handing
 * it to the cache, whose emissions become the fresh model. The mapper and cache are constructor
 * parameters with defaults, so both can be swapped out. A separate synchronous lookup reads one
 * service by id straight from the default Realm.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.responses.application.ApplicationMainScreenServicesJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm

class ClinicRepositoryImpl(
    private val clinicJsonToRealmMapper: Mapper<ApplicationMainScreenServicesJson, ClinicReceptionRealm> = ClinicJsonToRealmMapper(),
    private val cacheDataSource: ClinicCacheDataSource = ClinicRealmDataSource()
) : ClinicRepository {

    // Emits the cached clinic first, then the fresh one loaded from the server and stored in the cache.
    override fun clinic(): Observable<ClinicModel> {
        // concatWith subscribes to the network stream only after the cache stream completes, so a
        // cache stream that never completes delays the fetch forever, and a cache error ends
        // everything before the fetch.
        return cacheDataSource.clinic()
            .concatWith(fetchFromCloud().flatMapObservable(::retainInCache))
    }

    private fun fetchFromCloud(): Single<ApplicationMainScreenServicesJson> {
        return APIService.getInstance()
            .docApi
            .mainScreenServices()
            .map { it.data!! }
    }

    private fun retainInCache(clinicJson: ApplicationMainScreenServicesJson): Observable<ClinicModel> {
        // fromCallable defers mapping until subscription and turns a mapper exception into an
        // onError.
        return Observable.fromCallable { clinicJsonToRealmMapper.map(clinicJson) }
            .flatMap(cacheDataSource::retain)
    }

    override fun blockingService(id: Int): ClinicReceptionServiceRealm? {
        // use closes the Realm afterwards, and copyFromRealm detaches the match so the result
        // stays readable after close; with no match the result is null.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(ClinicReceptionServiceRealm::class.java)
                .equalTo("id", id)
                .findFirst()
                ?.let(realm::copyFromRealm)
        }
    }
}
