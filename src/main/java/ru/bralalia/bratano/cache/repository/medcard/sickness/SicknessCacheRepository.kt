/*
 * Caches short sickness summaries per patient in the default Realm behind RxJava Singles, in the
 * same shape as the ECG cache. Each call opens a Realm when subscribed and does its work in try.
 * It reports success or the caught exception through the emitter and closes the Realm in finally.
 */
package ru.bralalia.bratano.cache.repository.medcard.sickness

import io.reactivex.Single
import io.realm.Realm
import ru.bralalia.bratano.cache.realm.mapper.medcard.sickness.SicknessFromRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.sickness.SicknessToRealmMapper
import ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo
import ru.bralalia.bratano.data.SicknessShortInfo

class SicknessCacheRepository : SicknessRepository {
    val sicknessFromRealmMapper = SicknessFromRealmMapper()
    val sicknessToRealmMapper = SicknessToRealmMapper()


    override fun getSicknessesShortInfo(patientId: Long): Single<List<SicknessShortInfo>> {

        return Single.create { s ->
            val realm = Realm.getDefaultInstance()
            try {
                val results = realm.where(SicknessRealmInfo::class.java)
                    .equalTo("patientId", patientId)
                    .findAll()
                // Mapping runs on the live results before realm.close() in finally; when nothing
                // matches, an empty list is emitted.
                s.onSuccess(results.map { sicknessFromRealmMapper.map(it) })
            } catch (e: Exception) {
                s.onError(e)
            } finally {
                realm.close()
            }

        }
    }

    override fun addSicknessesShortInfo(
        patientId: Long,
        sicknessShortInfo: List<SicknessShortInfo>
    ): Single<Boolean> {
        // Nothing is mapped or written until the Single is subscribed.
        return Single.create { s ->
            val realm = Realm.getDefaultInstance()
            try {
                val realmList = sicknessShortInfo.map {
                    val sicknessRealmInfo = sicknessToRealmMapper.map(it)
                    // The argument id replaces any mapped patientId, so later queries and deletes
                    // for this patient match these rows.
                    sicknessRealmInfo.patientId = patientId
                    sicknessRealmInfo
                }
                realm.executeTransaction {
                    // Entries whose primary key already exists are overwritten; an empty input
                    // still emits true.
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
                    realm.where(SicknessRealmInfo::class.java)
                        .equalTo("patientId", patientId)
                        .findAll().deleteAllFromRealm()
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
