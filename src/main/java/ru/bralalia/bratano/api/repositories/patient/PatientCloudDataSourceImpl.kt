/*
 * Remote patient source built on the doc API of the shared APIService instance. Listing, deletion,
 * medcard creation and photo upload map directly onto API calls, while bulk retain is not offered
 * and fails at once.
 */
package ru.bralalia.bratano.api.repositories.patient

import io.reactivex.Completable
import io.reactivex.Single
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.DocAPI
import ru.bralalia.bratano.api.requests.patient.DeletePatientRequest
import ru.bralalia.bratano.api.responses.data.patient.PatientJson
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse
import ru.bralalia.bratano.api.utils.APIUtils
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardJson
import java.io.File

class PatientCloudDataSourceImpl : PatientCloudDataSource {
    /**
     * As a getter, it fetches the current docApi from APIService on each access instead of holding
     * one.
     */
    private val api: DocAPI get() = APIService.getInstance().docApi

    /**
     * Returns an error Completable rather than throwing, so the failure reaches subscribers.
     */
    override fun retain(patients: List<PatientJson>): Completable = Completable.error(Throwable("Unsupported!"))

    override fun add(patient: MedcardJson): Single<BasicDataResponse<MedcardJson>> {
        return APIService.getInstance().docApi.createMedcard(patient)
    }

    /**
     * Sends the token, the id and the file as upload parts typed image/jpeg. toCompletable drops
     * the response body and keeps only success or error.
     */
    override fun addPhoto(patientId: Int, photo: File): Completable {
        return APIService.getInstance().docApi
                .addPatientPhoto(
                        APIUtils.prepareToken(),
                        APIUtils.prepareInt(patientId),
                        APIUtils.preparePatientPhotoFile(photo, "image/jpeg")
                ).toCompletable()
    }


    override fun get(): Single<List<PatientJson>> {
        // A response with null data yields an empty list instead of null.
        return api.patients.map { it.data ?: emptyList() }
    }

    override fun delete(id:Long): Completable {
        return api.deletePatient(DeletePatientRequest(id))
    }


}
