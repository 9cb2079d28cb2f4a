/*
 * Loads the patient medcard list through a use case, maps each PatientJson to a
 * MedcardPresentModel, appends a trailing add-medcard entry and hands the result to MedcardsView
 * on mainScheduler. onResume, onMedcardCreated and the default onPatientAddedListener all start a
 * load. Each load replaces the subscription kept in disposablePatients. Item clicks send an
 * analytics click event and go to either the creation or the profile screen, chosen by
 * isAddMedcard. onDestroy releases the subscription and detaches the view.
 */
package ru.bralalia.bratano.ui.fragments.medcard.list

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.Analytic.Screen.MEDCARD
import ru.bralalia.bratano.analytics.v3.Analytic.Screen.MEDCARD_CREATION
import ru.bralalia.bratano.analytics.v3.Analytic.Screen.MEDCARD_PROFILE
import ru.bralalia.bratano.api.responses.data.patient.PatientJson
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.Patient
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.UseCase
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class MedcardsPresenter(view: MedcardsView,
                        rm: ResourcesManager,
                        contextDelegate: ContextDelegate,
                        private val allMedcardsUseCase: UseCase<Observable<List<PatientJson>>> = AllMedcardsUseCase(),
                        private val mapper: Mapper<PatientJson, MedcardPresentModel> = MedcardPresentModelMapper(contextDelegate, rm),
                        private val analytic: Analytic = Analytic(MEDCARD),
                        private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()) : Presenter<MedcardsView>(view) {

    /**
     * Subscription of the latest load, shared by loadData and onDestroy.
     */
    private var disposablePatients: Disposable? = null

    /**
     * Reloads the medcard list when a patient is added.
     */
    var onPatientAddedListener: (Patient) -> Unit = { onMedcardCreated() }

    override fun onCreate() {}

    fun onResume() {
        loadData()
    }

    fun onItemClick(item: MedcardPresentModel) {
        // isAddMedcard is true only for the entry that loadData creates with
        // MedcardPresentModel(true).
        if (item.isAddMedcard) {
            analytic.goClick(MEDCARD_CREATION)
            getView()?.showMedcardCreation()
        } else {
            analytic.goClick(MEDCARD_PROFILE)
            getView()?.showMedcard(item.id)
        }
    }

    fun onMedcardCreated() {
        loadData()
    }

    override fun onDestroy() {
        disposablePatients.disposeIfNotNull()
        detachView()
    }

    private fun loadData() {
        // The previous subscription is handed to disposeIfNotNull before it is overwritten, so a
        // reload started while a load is still running does not lose its reference.
        disposablePatients.disposeIfNotNull()

        // The add entry is appended after mapping, so it is always last: two patients yield three
        // items. showProgress runs when subscribe is called, before observeOn takes effect.
        disposablePatients = allMedcardsUseCase.execute()
                .doOnSubscribe { getView()?.showProgress() }
                .map { list -> list.map { mapper.map(it) } }
                .map { it + MedcardPresentModel(true) }
                .observeOn(mainScheduler)
                .subscribe({
                    getView()?.showMedcards(it)
                }, {
                    getView()?.showUnknownError()
                    // On failure the list is empty, so the add entry that the success path appends
                    // is absent too.
                    getView()?.showMedcards(emptyList())
                })
    }
}
