/*
 * Fetches referral info by id from docApi on the IO scheduler and caches the raw data. It maps
 * that data to a ReferralPresentModel, which is delivered to the view on the main thread. onCreate
 * registers on the Otto bus and starts the load; onDestroy unregisters, disposes the request and
 * detaches the view. The details and share taps read the cached data and send empty strings until
 * it arrives.
 */
package ru.bralalia.bratano.ui.fragments.referral

import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.responses.data.client.ReferralInfoResponseData
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.ConnectionStateChangedEvent
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class ReferralPresenter(
    view: ReferralView,
    private val referralId: Long,
    private val bus: Bus = OttoBus.getInstance()) : Presenter<ReferralView>(view) {

    private var disposableReferral: Disposable? = null

    /**
     * Set inside the map step on the IO thread and read on the main thread; null means no load has
     * succeeded yet.
     */
    private var content: ReferralInfoResponseData? = null

    fun onDetailsClick() {
        view?.showDetails(content?.text ?: "")
    }

    fun onSendClick() {
        view?.showShare(content?.message ?: "")
    }

    override fun onCreate() {
        bus.register(this)
        loadData()
    }

    override fun onDestroy() {
        bus.unregister(this)
        disposableReferral.disposeIfNotNull()
        detachView()
    }

    private fun loadData() {
        // Cancels any request still in flight, so a retry started by a connection event does not
        // deliver twice.
        disposableReferral.disposeIfNotNull()

        view?.showLoading()

        disposableReferral = APIService.getInstance().docApi.referral(referralId)
            .map { response ->
                val data = response.data as ReferralInfoResponseData
                content = data
                data
            }.map {
                ReferralPresentModel(it.title, it.code, it.content, it.button)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.show(it) },
                { e -> view?.showUnknownError() })
    }

    @Subscribe
    fun onConnectionStateChanged(e: ConnectionStateChangedEvent) {
        // Retries only while nothing is cached, so regaining the connection after a successful
        // load does nothing.
        if (content == null && e.hasConnection) {
            loadData()
        }
    }

}
