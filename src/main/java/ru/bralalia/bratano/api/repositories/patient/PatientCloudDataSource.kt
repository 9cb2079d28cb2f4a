/*
 * Contract for the server side of patient data: listing patients, bulk retain, deletion by id,
 * creating a medcard and uploading a patient photo.
 */
package ru.bralalia.bratano.api.repositories.patient

import io.reactivex.Completable
import io.reactivex.Single
import ru.bralalia.bratano.api.responses.data.patient.PatientJson
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardJson
import java.io.File

interface PatientCloudDataSource {
    fun get(): Single<List<PatientJson>>
    fun retain(patients: List<PatientJson>): Completable
    fun delete(id:Long): Completable
    fun add(patient:MedcardJson): Single<BasicDataResponse<MedcardJson>>
    fun addPhoto(patientId:Int, photo: File): Completable

}
