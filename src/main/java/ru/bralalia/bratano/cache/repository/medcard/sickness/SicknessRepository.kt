/*
 * Contract for a per-patient cache of sickness summaries; writes and deletes report completion as
 * a Single<Boolean>.
 */
package ru.bralalia.bratano.cache.repository.medcard.sickness

import io.reactivex.Single
import ru.bralalia.bratano.data.SicknessShortInfo

interface SicknessRepository {
    fun getSicknessesShortInfo(patientId: Long): Single<List<SicknessShortInfo>>
    fun addSicknessesShortInfo(
        patientId: Long,
        sicknessShortInfo: List<SicknessShortInfo>
    ): Single<Boolean>

    fun deleteForPatient(patientId: Long): Single<Boolean>
}
