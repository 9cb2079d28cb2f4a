package ru.bralalia.bratano.ui.fragments.medcard.list

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.api.repositories.patient.PatientRepository
import ru.bralalia.bratano.api.repositories.patient.PatientRepositoryImpl
import ru.bralalia.bratano.api.responses.data.patient.PatientJson
import ru.bralalia.bratano.mvp.UseCase

class AllMedcardsUseCase(
        private val repository: PatientRepository = PatientRepositoryImpl(),
        private val asyncScheduler: Scheduler = Schedulers.io()
) : UseCase<Observable<List<PatientJson>>> {

    override fun execute(): Observable<List<PatientJson>> {
        // The network request starts only after the cache request finishes, and only the network
        // result is emitted.
        val getPatients = getPatients(true)
                .flatMap {
                    getPatients(false) // get an updated version of data
                }.toObservable()
        val listenUpdates = repository.updates()
                .flatMap { getPatients(false).toObservable() }
        // Updates are subscribed only after the initial load completes, and each update triggers a
        // fresh network load.
        return getPatients.concatWith(listenUpdates)
    }

    @Volatile
    private var lastPatients: List<PatientJson> = emptyList()

    private fun getPatients(fromCache: Boolean): Single<List<PatientJson>> {
        // Errors become the last loaded list (empty if none) so a failed request never ends the
        // stream and the update listener stays subscribed.
        return repository.patients(fromCache)
                .doOnSuccess { lastPatients = it }
                .onErrorReturn { lastPatients }
                .subscribeOn(asyncScheduler)
    }
}
