/*
 * Serves patient data by pairing a local cache source with a cloud source. Full patient lists
 * fetched from the cloud are stored in the cache before they are emitted. Adding and deleting go
 * through the cloud source, and then the repository emits true on a shared subject, so subscribers
 * of updates() learn that the list changed. Medcards are read straight from the API service.
 */
package ru.bralalia.bratano.api.repositories.patient

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.responses.client.patient.sickness.MedcardResponse
import ru.bralalia.bratano.api.responses.data.patient.PatientJson
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardJson

class PatientRepositoryImpl(
    private val patientCacheDataSource: PatientCacheDataSource =
        PatientCacheDataSourceImpl(),
    private val patientCloudDataSource: PatientCloudDataSource =
        PatientCloudDataSourceImpl()
) : PatientRepository {

    companion object {
        /**
         * Because the subject sits in the companion, it is shared across every instance, so a
         * change made through one repository reaches observers of another; a BehaviorSubject also
         * replays the last true to late subscribers.
         */
        private val updateSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    }

    private fun getApi() = APIService.getInstance().docApi

    override fun updates(): Observable<Boolean> = updateSubject

    override fun getMedcard(patientId: Long): Single<BasicDataResponse<MedcardResponse>> {
        return getApi().getMedcard(patientId)
    }

    override fun patients(fromCache: Boolean): Single<List<PatientJson>> {
        return if (fromCache) {
            patientCacheDataSource.get()
        } else {
            // The cloud list is emitted only after the cache retain completes, so a failed retain
            // fails the whole Single.
            patientCloudDataSource.get()
                .flatMap {
                    patients ->
                    patientCacheDataSource.retain(patients).andThen(Single.just(patients))
                }
        }
    }

    override fun add(patient: MedcardJson): Single<MedcardJson> {
        return patientCloudDataSource.add(patient)
                .map {
                    // The returned MedcardJson takes only its id from the server response and
                    // copies every other field from the input.
                    it.data.id
                }
                .map { patientId ->
                    MedcardJson(
                            id = patientId,
                            name = patient.name,
                            lastName = patient.lastName,
                            middleName = patient.middleName,
                            birthday = patient.birthday,
                            kinshipId = patient.kinshipId
                    )
                }.flatMap { notifyUpdated().andThen(Single.just(it)) }
    }

    override fun add(patient: MedcardJson, photo: File): Single<MedcardJson> {
        return patientCloudDataSource.add(patient)
                .map {
                    it.data.id
                }
                .map { patientId ->
                    MedcardJson(
                            id = patientId,
                            name = patient.name,
                            lastName = patient.lastName,
                            middleName = patient.middleName,
                            birthday = patient.birthday,
                            kinshipId = patient.kinshipId
                    )
                }.flatMap {
                    // A null id falls back to 0 for the upload; notification and the result wait
                    // for the photo upload, so its error surfaces here.
                    addPhoto(it.id ?: 0, photo)
                            .andThen(notifyUpdated())
                            .andThen(Single.just(it))
                }
    }

    private fun addPhoto(patientId: Int, photo: File): Completable {
        return patientCloudDataSource.addPhoto(patientId, photo)
    }

    override fun delete(id: Long): Completable {
        // The cache is cleared only after the cloud delete succeeds, and observers are notified
        // last.
        return patientCloudDataSource.delete(id)
                .andThen(patientCacheDataSource.delete(id))
                .andThen(notifyUpdated())
    }

    /**
     * fromAction defers onNext until subscription, so a notification fires only when the chain
     * reaches this step.
     */
    private fun notifyUpdated(): Completable = Completable.fromAction { updateSubject.onNext(true) }

}
