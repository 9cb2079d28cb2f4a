/*
 * Realm-backed patient cache that converts between the API's PatientJson and the stored Patient
 * objects with two mappers. Each operation opens its own Realm from the provider and closes it
 * when done, so no Realm instance is kept between calls.
 */
package ru.bralalia.bratano.api.repositories.patient

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.kotlin.delete
import io.realm.kotlin.where
import ru.bralalia.bratano.api.responses.data.patient.PatientJson
import ru.bralalia.bratano.base.realm.RealmProvider
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.cache.realm.mapper.medcard.PatientFromRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.PatientToRealmMapper
import ru.bralalia.bratano.data.Patient

class PatientCacheDataSourceImpl(
        private val realmProvider: RealmProvider = createRealmProvider(),
        private val patientFromRealmMapper: PatientFromRealmMapper = PatientFromRealmMapper(),
        private val patientToRealmMapper: PatientToRealmMapper = PatientToRealmMapper()
) : PatientCacheDataSource {

    override fun get(): Single<List<PatientJson>> {
        // The read runs eagerly when get() is called, not on subscription. copyFromRealm detaches
        // the results so they stay usable after the Realm closes.
        return realmProvider.getRealm().use { return@use it.copyFromRealm(it.where<Patient>().findAll()) }
                .let { Single.just(it).map { cachedPatients -> cachedPatients.map { patientFromRealmMapper.map(it) } } }
    }

    override fun retain(patients: List<PatientJson>): Completable {
        return Completable.create { emitter ->
            val list = patients.map { patientToRealmMapper.map(it) }
            // Deleting and then inserting inside one transaction replaces the cache wholesale, so
            // patients missing from the new list disappear. An empty list leaves the cache empty.
            realmProvider.getRealm().use { it.executeTransaction { it.delete<Patient>(); it.copyToRealmOrUpdate(list) } }
            // RxJava delivers an exception thrown inside create, for example from the transaction,
            // to subscribers as an error.
            emitter.onComplete()
        }
    }

    override fun delete(id: Long): Completable = Completable.fromAction {
        // If no row matches the id, nothing is deleted and the Completable still completes.
        realmProvider.getRealm().use { it.executeTransaction { it.where<Patient>().equalTo("id", id).findAll().deleteAllFromRealm() } }
    }

}
