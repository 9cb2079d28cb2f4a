/*
 * Loads one FAQ question by id, hands it to the view, and reports screen shows and back presses to
 * analytics. The lookup runs on the async scheduler, and results or errors arrive on the main
 * scheduler. The repository and both schedulers are constructor defaults, so they can be replaced.
 * The single subscription lives in disposableFaq and is released on destroy before the view is
 * detached.
 */
package ru.bralalia.bratano.ui.activities.faq

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.data.faq.datasource.FaqCloudDataStore
import ru.bralalia.bratano.data.faq.datasource.FaqRealmDataStore
import ru.bralalia.bratano.data.faq.repository.FaqDataRepository
import ru.bralalia.bratano.data.faq.repository.FaqRepository
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class FaqAnswerPresenter(
        view: FaqAnswerView,
        private val id: Long,
        private val repository: FaqRepository = FaqDataRepository(FaqRealmDataStore(), FaqCloudDataStore()),
        private val asyncScheduler: Scheduler = Schedulers.io(),
        private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
) : Presenter<FaqAnswerView>(view), IFaqAnswerPresenter {

    override fun onCreate() {
        // Drops any earlier load so a repeated onCreate cannot leave two subscriptions updating
        // the view.
        disposableFaq.disposeIfNotNull()

        disposableFaq = repository.getById(id)
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    view?.showQuestion(it)
                }, {
                    view?.showError()
                })
    }

    override fun onResume() {
        MasterAnalytics.getInstance().showScreen(Analytic.Screen.QUESTION)
    }

    override fun backPressed() {
        MasterAnalytics.getInstance().goBack(Analytic.Screen.QUESTION)
    }

    override fun onDestroy() {
        // Cancels a pending load so its callbacks stop once the presenter is destroyed.
        disposableFaq.disposeIfNotNull()
        detachView()
    }

    private var disposableFaq: Disposable? = null
}
