/*
 * Contract for one patient's cached analyses: read them, add a list under an owning patientId, and
 * delete them all.
 */
package ru.bralalia.bratano.cache.repository.medcard.research

import io.reactivex.Single
import ru.bralalia.bratano.data.research.analyses.Analysis

interface AnalysisRepository {
    fun getAnalyses(patientId: Long): Single<List<Analysis>>
    fun addAnalyses(patientId: Long, analysis: List<Analysis>): Single<Boolean>
    fun deleteForPatient(patientId: Long): Single<Boolean>
}
