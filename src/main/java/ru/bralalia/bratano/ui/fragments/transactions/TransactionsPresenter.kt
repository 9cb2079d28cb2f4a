/*
 * Loads the loyalty operation history when the presenter is created and pushes it to a
 * TransactionsView. loadOperations fetches from LoyaltyRepository on the async scheduler, maps the
 * items to presentation models and delivers them on the main scheduler. The loading indicator is
 * hidden on both success and error. onDestroy disposes the held subscription before detaching the
 * view.
 */
package ru.bralalia.bratano.ui.fragments.transactions

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepository
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepositoryFactory
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

/**
 * The scheduler parameters default to the io pool and the Android main thread; passing others
 * changes where the fetch and the view updates run.
 */
class TransactionsPresenter(
        view: TransactionsView,
        private val loyaltyRepository: LoyaltyRepository = LoyaltyRepositoryFactory.create(),
        private val schedulerAsync: Scheduler = Schedulers.io(),
        private val schedulerMain: Scheduler = AndroidSchedulers.mainThread()
) : Presenter<TransactionsView>(view) {

    private var disposableOperations: Disposable? = null

    override fun onCreate() = loadOperations()

    override fun onDestroy() {
        disposableOperations.disposeIfNotNull()
        detachView()
    }

    fun onCloseClick() {
        view?.close()
    }

    private fun loadOperations() {
        view?.showLoading()
        // Disposes any earlier subscription first, so a repeated load leaves only one request
        // feeding the view.
        disposableOperations.disposeIfNotNull()
        // Only the exact type "transaction" becomes a TransactionPresentModel; every other type
        // becomes a HintPresentModel carrying just the title.
        disposableOperations = loyaltyRepository.history()
                .map { history ->
                    history.map { item ->
                        when (item.type) {
                            "transaction" -> TransactionPresentModel(item.date, item.title, item.amount, item.amountColor)
                            else -> HintPresentModel(item.title)
                        }
                    }
                }
                .subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .subscribe(
                        { data ->
                            view?.hideLoading()
                            view?.updateContent(data)
                        },
                        {
                            view?.hideLoading()
                            view?.showUnknownError()
                        },
                        {}
                )
    }
}
