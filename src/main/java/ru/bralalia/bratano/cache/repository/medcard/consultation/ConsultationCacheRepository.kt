/*
 * Keeps consultations in a local Realm database behind RxJava types. Reads query ConsultationRealm
 * rows, detach them and convert them to Consultation with the from-mapper. Writes convert with the
 * to-mapper and upsert inside a transaction, and deletes remove every row with a given patientId.
 * Each call runs only on subscription, opening its own Realm from the provider and closing it
 * before returning, so no live Realm object leaves this class.
 */
package ru.bralalia.bratano.cache.repository.medcard.consultation

import io.reactivex.Completable
import io.reactivex.Single
import ru.bralalia.bratano.base.realm.RealmProvider
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.ConsultationFromRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.ConsultationToRealmMapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm
import ru.bralalia.bratano.data.consultation.Consultation

class ConsultationCacheRepository(private val realmProvider: RealmProvider = createRealmProvider()) : ConsultationRepository {

    /**
     * Converts detached ConsultationRealm rows for both read methods.
     */
    val consultationFromRealmMapper = ConsultationFromRealmMapper()
    /**
     * Used only by addConsultations to build the rows it upserts.
     */
    val consultationToRealmMapper = ConsultationToRealmMapper()

    override fun getConsultations(): Single<List<Consultation>> {
        return Single.create { s ->
            realmProvider.getRealm().use { realm ->
                try {
                    val cached = realm.where(ConsultationRealm::class.java).findAll()
                    // copyFromRealm detaches the rows so they stay readable after use closes the
                    // Realm; an empty table gives an empty list, not an error.
                    s.onSuccess(realm.copyFromRealm(cached)
                            .map { consultationFromRealmMapper.map(it) })
                } catch (t: Throwable) {
                    s.onError(t)
                }
            }
        }
    }

    override fun getConsultations(patientId: Long): Single<List<Consultation>> {
        return Single.create { s ->
            realmProvider.getRealm().use { realm ->
                try {
                    // A patient with no stored rows also gives an empty list.
                    val cached = realm.where(ConsultationRealm::class.java).equalTo("patientId", patientId).findAll()
                    s.onSuccess(realm.copyFromRealm(cached)
                            .map { consultationFromRealmMapper.map(it) })
                } catch (t: Throwable) {
                    s.onError(t)
                }
            }
        }
    }

    override fun addConsultations(consultations: List<Consultation>): Completable {
        return Completable.fromAction {
            // Mapping runs before the Realm is opened, so a mapper exception becomes onError
            // without touching the database.
            val cache = consultations.map { consultationToRealmMapper.map(it) }
            // Rows whose primary key already exists are replaced, so adding the same consultations
            // again does not duplicate them.
            realmProvider.getRealm().use { it.executeTransaction { realm -> realm.copyToRealmOrUpdate(cache) } }
        }
    }

    override fun deleteForPatient(patientId: Long): Single<Boolean> {
        return Single.create { s ->
            val realm = realmProvider.getRealm()
            try {
                realm.executeTransaction {
                    realm.where(ConsultationRealm::class.java).equalTo("patientId", patientId).findAll().deleteAllFromRealm()
                }
                // Emits true even when the patient had no rows; failures reach the subscriber as
                // onError, never as false.
                s.onSuccess(true)
            } catch (e: Exception) {
                s.onError(e)
            } finally {
                realm.close()
            }
        }
    }

}
