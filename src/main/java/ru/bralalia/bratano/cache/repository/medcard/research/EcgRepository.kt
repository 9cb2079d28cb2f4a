/*
 * Contract for a per-patient ECG cache; add and delete report completion as a Single<Boolean>.
 */
package ru.bralalia.bratano.cache.repository.medcard.research

import io.reactivex.Single
import ru.bralalia.bratano.data.research.ecg.ECG

interface EcgRepository {
    fun getEcgs(patientId: Long): Single<List<ECG>>
    fun addEcgs(patientId: Long, ecgs: List<ECG>): Single<Boolean>
    fun deleteForPatient(patientId: Long): Single<Boolean>
}
