/*
 * Supplies one patient's consultations to the view from a repository query and from bus events
 * announcing freshly cached data. The repository result is observed on the main thread. A matching
 * bus event cancels any pending query so that an older result cannot overwrite it.
 */
package ru.bralalia.bratano.ui.fragments.medcard.consultation

import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.bralalia.bratano.cache.repository.medcard.consultation.ConsultationCacheRepository
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.otto.events.medcard.ConsultationsCachedEvent

class ConsultationsPresenter(val patientId: Long, view: ConsultationsView) : Presenter<ConsultationsView>(view) {

    private var consultationDisposable: Disposable? = null

    private val consultationRepository = ConsultationCacheRepository()

    override fun onCreate() {

    }

    fun loadData() {
        // Cancels an earlier query, so calling again on each recreated view does not leave two
        // subscriptions updating the view.
        consultationDisposable?.dispose()
        consultationDisposable = consultationRepository.getConsultations(patientId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.setData(consultations = it)
                }, {
                    // Failures are only printed; the view keeps what it showed.
                    it.printStackTrace()
                })
    }

    @Subscribe
    fun onConsultationsCached(e: ConsultationsCachedEvent) {
        // Events for other patients are ignored.
        if (e.patientId == patientId) {
            consultationDisposable?.dispose()
            view?.setData(consultations = e.consultations)
        }
    }

    override fun onDestroy() {
        consultationDisposable?.dispose()
    }
}
