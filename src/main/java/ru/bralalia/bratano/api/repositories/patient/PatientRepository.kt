/*
 * Contract the app uses for patients: a medcard lookup, a patient listing that can read from the
 * cache, creation with or without a photo, deletion, and a stream of Boolean updates.
 */
package ru.bralalia.bratano.api.repositories.patient

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.bralalia.bratano.api.responses.client.patient.sickness.MedcardResponse
import ru.bralalia.bratano.api.responses.data.patient.PatientJson
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardJson
import java.io.File

interface PatientRepository {
    fun getMedcard(patientId:Long): Single<BasicDataResponse<MedcardResponse>>
    fun patients(fromCache: Boolean = false): Single<List<PatientJson>>
    fun add(patient: MedcardJson): Single<MedcardJson>
    /**
     * Both add overloads resolve to the MedcardJson itself, not to the wrapped response that the
     * cloud source returns.
     */
    fun add(patient: MedcardJson, photo: File): Single<MedcardJson>
    fun delete(id: Long): Completable
    fun updates(): Observable<Boolean>
}
