/*
 * Caches a patient's ECG records in the default Realm, with read, upsert and delete exposed as
 * RxJava Singles. Each method opens its own Realm when subscribed and closes it in finally, so
 * calls share no Realm state. Two mappers convert between ECG and EcgRealm in each direction.
 */
package ru.bralalia.bratano.cache.repository.medcard.research

import io.reactivex.Single
import io.realm.Realm
import ru.bralalia.bratano.cache.realm.mapper.medcard.research.EcgFromRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.research.EcgToRealmMapper
import ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm
import ru.bralalia.bratano.data.research.ecg.ECG

class EcgCacheRepository : EcgRepository {
    val ecgFromRealmMapper = EcgFromRealmMapper()
    val ecgToRealmMapper = EcgToRealmMapper()

    override fun getEcgs(patientId: Long): Single<List<ECG>> {
        return Single.create { s ->
            val realm = Realm.getDefaultInstance()
            try {
                val results = realm.where(EcgRealm::class.java)
                    .equalTo("patientId", patientId)
                    .findAll()
                // copyFromRealm detaches the rows, so the mapped list is still readable after
                // realm.close() below; when nothing matches, an empty list is emitted rather than
                // an error.
                s.onSuccess(realm.copyFromRealm(results).map { ecgFromRealmMapper.map(it) })
            } catch (e: Exception) {
                s.onError(e)
            } finally {
                realm.close()
            }
        }
    }

    override fun addEcgs(patientId: Long, ecgs: List<ECG>): Single<Boolean> {
        return Single.create { s ->
            val realm = Realm.getDefaultInstance()
            try {
                val realmList = ecgs.map {
                    val ecgRealm = ecgToRealmMapper.map(it)
                    // Setting the argument id here makes these rows visible to getEcgs and
                    // deleteForPatient for that patient.
                    ecgRealm.patientId = patientId
                    ecgRealm
                }
                realm.executeTransaction {
                    // Rows whose primary key already exists are updated, not duplicated; an empty
                    // list commits nothing and still emits true.
                    realm.copyToRealmOrUpdate(realmList)
                }
                s.onSuccess(true)
            } catch (e: Exception) {
                s.onError(e)
            } finally {
                realm.close()
            }
        }

    }

    override fun deleteForPatient(patientId: Long): Single<Boolean> {
        return Single.create { s ->
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    // Deletes all of the patient's ECG rows in one transaction; if none match,
                    // true is still emitted.
                    realm.where(EcgRealm::class.java)
                        .equalTo("patientId", patientId)
                        .findAll()?.deleteAllFromRealm()
                }
                s.onSuccess(true)
            } catch (e: Exception) {
                s.onError(e)
            } finally {
                realm.close()
            }
        }
    }
}
