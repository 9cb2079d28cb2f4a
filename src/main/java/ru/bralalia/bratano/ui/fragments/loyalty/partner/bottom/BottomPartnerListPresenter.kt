/*
 * Loads one package's partners when created, flattens their categories into one list and gives the
 * view display models. The full partner objects stay in a field so that a click, which carries
 * only a display model, can be matched back by id to its link. Work runs on the async scheduler,
 * and results reach the view on the main one.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.bottom

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.partner.PartnerRepository
import ru.bralalia.bratano.ui.fragments.loyalty.partner.PartnerRepositoryFactory
import ru.bralalia.bratano.ui.fragments.loyalty.partner.model.Partner
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class BottomPartnerListPresenter(view: BottomPartnerListView,
                                 private val packageId: Int,
                                 private val partnersRepository: PartnerRepository = PartnerRepositoryFactory.create(),
                                 private val schedulerAsync: Scheduler = Schedulers.io(),
                                 private val schedulerMain: Scheduler = AndroidSchedulers.mainThread(),
                                 private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()) : Presenter<BottomPartnerListView>(view) {

    /**
     * Holds the current load so that onDestroy and a reload can end it.
     */
    private var disposableOperations: Disposable? = null
    private val partners = mutableListOf<Partner>()

    override fun onCreate() {
        loadPartners()
    }

    override fun onDestroy() {
        // Ends the load before the view is detached.
        disposableOperations.disposeIfNotNull()
        detachView()
    }

    fun onCloseClick() {
        view?.close()
    }

    fun onPartnerClick(item: PartnerPresentModel) {
        masterAnalytics.go(Analytic.Screen.LOYALTY_SPECIAL_OFFER, Analytic.Screen.LOYALTY_PARTNER, productId = item.id)
        // Analytics is sent even when no partner matches, and an id missing from the loaded list
        // shows no link.
        partners.find { it.id == item.id }?.let {
            view?.showLink(it.link)
        }
    }

    private fun loadPartners() {
        view?.showLoading()
        disposableOperations.disposeIfNotNull()
        // Two categories of 2 and 3 partners become one list of 5, with category order kept.
        disposableOperations = partnersRepository.partnersCategorized(packageId)
                .map { list -> list.flatMap { it.partners } }
                .doOnNext {
                    // Keep the loaded partners to resolve links on click
                    partners.apply {
                        clear()
                        addAll(it)
                    }
                }
                .map { list -> list.map { PartnerPresentModel(it.id, it.title, it.image) } }
                .subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .subscribe({
                    view?.showContent(it)
                }, {
                    // Any error, whatever its type, shows the generic error rather than showError.
                    view?.showUnknownError()
                })
    }
}
