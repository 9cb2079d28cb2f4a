/*
 * Loads the loyalty memo from LoyaltyRepository on the io scheduler and maps each block to a
 * present model. The title and blocks reach the view on the main thread, or an unknown error is
 * shown instead. Only one subscription is kept in disposableOperations, and both a new load and
 * onDestroy dispose it. Every view call goes through view?, so nothing is shown while view is
 * null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepository
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepositoryFactory
import ru.bralalia.bratano.ui.fragments.loyalty.model.memo.LoyaltyMemoBlock
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class LoyaltyMemoPresenter(
    view: LoyaltyMemoView,
    private val loyaltyRepository: LoyaltyRepository = LoyaltyRepositoryFactory.create(),
    private val memoBlockToPresentMapper: Mapper<LoyaltyMemoBlock, LoyaltyMemoBlockPresentModel> =
        LoyaltyMemoBlockModelToPresentMapper(),
    private val schedulerAsync: Scheduler = Schedulers.io(),
    private val schedulerMain: Scheduler = AndroidSchedulers.mainThread(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<LoyaltyMemoView>(view) {
    private var disposableOperations: Disposable? = null

    override fun onCreate() {
        loadLoyaltyMemo()
    }

    override fun onDestroy() {
        // Disposes before detaching, so a pending result cannot reach the view afterwards.
        disposableOperations.disposeIfNotNull()
        detachView()
    }

    fun onOkClick() {
        masterAnalytics.event(Analytic.Screen.LOYALTY_MEMO, UserDid.GO_OK)
        view?.close()
    }

    fun onCloseClick() {
        view?.close()
    }

    fun onLinkClick(link: LinkBlockPresentModel) {
        view?.showLegalTerms(link.reference)
    }

    private fun loadLoyaltyMemo() {
        view?.showLoading()
        // Cancels any earlier load before starting a new one.
        disposableOperations.disposeIfNotNull()

        disposableOperations = loyaltyRepository.memo()
            .subscribeOn(schedulerAsync)
            .observeOn(schedulerMain)
            .subscribe({ memo ->
                view?.showTitle(memo.title)
                // The title is set before the content, and blocks are mapped one by one in their
                // original order.
                view?.showContent(memo.blocks.map(memoBlockToPresentMapper::map))
            }, {
                // Any failure shows the same generic message, and the error itself is not passed
                // on.
                view?.showUnknownError()
            })
    }
}
