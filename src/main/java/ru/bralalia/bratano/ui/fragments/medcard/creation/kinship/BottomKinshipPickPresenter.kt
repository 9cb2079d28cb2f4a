/*
 * Runs a bottom picker for kinships. On create it requests kinships for the given first, last and
 * middle names on the async scheduler, then shows them on the main scheduler. The chosen kinship
 * goes to onKinshipPickListener before the picker closes. The single load subscription is kept so
 * that onDestroy can dispose of it before detaching the view.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.kinship

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class BottomKinshipPickPresenter(view: BottomKinshipPickerView,
                                 private val selectedName: String,
                                 private val selectedLastName: String,
                                 private val selectedMiddleName: String,
                                 private val asyncScheduler: Scheduler = Schedulers.io(),
                                 private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
                                 private val kinshipsRepository: KinshipsRepository = KinshipsRepositoryImpl()) : Presenter<BottomKinshipPickerView>(view) {

    private var disposableKinshipsLoad: Disposable? = null
    var selectedKinshipId: Int? = null

    /**
     * It defaults to a no-op, so a pick made before a listener is set only closes the picker.
     */
    var onKinshipPickListener: ((Kinship) -> Unit) = {}

    override fun onCreate() {
        loadKinships()
    }

    override fun onDestroy() {
        disposableKinshipsLoad.disposeIfNotNull()
        detachView()
    }

    fun onCloseClick() {
        view?.close()
    }

    fun onKinshipPicked(item: DrumPresentModel<Kinship>?) {

        // A null item is reported as an empty Kinship() rather than skipped, so the listener is
        // invoked on every pick before closing.
        if (item != null) {
            onKinshipPickListener.invoke(item.element)
        } else {
            onKinshipPickListener.invoke(Kinship())
        }

        onCloseClick()
    }

    private fun loadKinships() {
        view?.showLoading()

        // Any earlier request is disposed of first, so only one load is subscribed at a time.
        disposableKinshipsLoad.disposeIfNotNull()
        disposableKinshipsLoad =
                kinshipsRepository.kinships(KinshipRequest(selectedName, selectedLastName, selectedMiddleName))
                        .subscribeOn(asyncScheduler)
                        .observeOn(mainScheduler)
                        .subscribe({

                            view?.hideLoading()
                            view?.showKinships(it)
                        }, {

                            view?.showUnknownError()
                        })
    }
}
