/*
 * Contract for the local patient cache: read all cached patients, replace the whole cache with a
 * new list, or remove one patient by id.
 */
package ru.bralalia.bratano.api.repositories.patient

import io.reactivex.Completable
import io.reactivex.Single
import ru.bralalia.bratano.api.responses.data.patient.PatientJson

interface PatientCacheDataSource {
    fun get(): Single<List<PatientJson>>
    fun retain(patients: List<PatientJson>): Completable
    fun delete(id: Long): Completable
}
