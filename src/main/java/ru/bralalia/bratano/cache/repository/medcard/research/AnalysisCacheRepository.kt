/*
 * Caches each patient's analyses in Realm behind RxJava Singles. Every call opens a Realm from the
 * provider on subscription and closes it in finally. Reads detach AnalysisRealm rows and map them
 * to Analysis; adds map the other way, stamp the given patientId and upsert in one transaction;
 * deletes remove that patient's rows. Exceptions go to onError, and both write methods report
 * success only as true.
 */
package ru.bralalia.bratano.cache.repository.medcard.research

import io.reactivex.Single
import ru.bralalia.bratano.base.realm.RealmProvider
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.cache.realm.mapper.medcard.research.AnalysisFromRealmMapper
import ru.bralalia.bratano.cache.realm.mapper.medcard.research.AnalysisToRealmMapper
import ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm
import ru.bralalia.bratano.data.research.analyses.Analysis

class AnalysisCacheRepository(private val realmProvider: RealmProvider = createRealmProvider()) : AnalysisRepository {

    val analysisFromRealmMapper = AnalysisFromRealmMapper()
    val analysisToRealmMapper = AnalysisToRealmMapper()

    override fun getAnalyses(patientId: Long): Single<List<Analysis>> {
        return Single.create { s ->
            val realm = realmProvider.getRealm()
            try {
                val analyses = realm.where(AnalysisRealm::class.java).equalTo("patientId", patientId).findAll()
                // Rows are copied out before finally closes the Realm, since live results cannot
                // be read after close.
                s.onSuccess(realm.copyFromRealm(analyses).map { analysisFromRealmMapper.map(it) })
            } catch (e: Exception) {
                s.onError(e)
            } finally {
                realm.close()
            }
        }
    }

    override fun addAnalyses(patientId: Long, analysis: List<Analysis>): Single<Boolean> {
        return Single.create { s ->
            val realm = realmProvider.getRealm()
            try {
                val realmList = analysis.map {
                    val realmed = analysisToRealmMapper.map(it)
                    // Overrides whatever patientId the mapper set, so getAnalyses and
                    // deleteForPatient later find these rows under this patient.
                    realmed.patientId = patientId
                    realmed
                }

                realm.executeTransaction {
                    // One transaction for the whole list: if any row fails, none are written.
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
            val realm = realmProvider.getRealm()
            try {
                realm.executeTransaction {
                    realm.where(AnalysisRealm::class.java).equalTo("patientId", patientId).findAll().deleteAllFromRealm()
                }
                // Also true when nothing matched the patientId.
                s.onSuccess(true)
            } catch (e: Exception) {
                s.onError(e)
            } finally {
                realm.close()
            }
        }
    }

}
