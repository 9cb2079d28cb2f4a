/*
 * Loads one patient's short sickness list from the cache repository and passes it to the view. The
 * list can come from the presenter's own subscription or from a bus event that carries freshly
 * cached data for the same patient.
 */
package ru.bralalia.bratano.ui.fragments.medcard.disease

import com.squareup.otto.Subscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import ru.bralalia.bratano.cache.repository.medcard.sickness.SicknessCacheRepository
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.otto.events.medcard.SicknessesCachedEvent

class MedcardDiseasePresenter(
    view: MedcardDiseaseView,
    val patientId: Long
) : Presenter<MedcardDiseaseView>(view) {

    private val sicknessRepository = SicknessCacheRepository()
    private var disposableLoadSickness: Disposable? = null

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    fun loadData() {
        // Disposing the previous subscription first keeps at most one load alive, so an older
        // request cannot deliver after a newer one starts.
        disposableLoadSickness?.dispose()
        disposableLoadSickness = sicknessRepository.getSicknessesShortInfo(patientId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sicknessList ->
                view?.setData(sicknessList)
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    @Subscribe
    fun onSicknessCachedEvent(event: SicknessesCachedEvent) {
        val eventPatientId = event.patientId
        // Events with no patient id, or for another patient, are ignored. For example, an event
        // for patient 7 does nothing in a presenter built for patient 12.
        if (eventPatientId != null && eventPatientId == patientId) {
            // Cached data arrived, so a pending load is no longer needed
            disposableLoadSickness?.dispose()
            view?.setData(event.sicknessShortInfoList)
        }
    }
}
