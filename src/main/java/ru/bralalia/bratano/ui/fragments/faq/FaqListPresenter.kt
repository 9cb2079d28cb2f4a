/*
 * Shows the FAQ list by reading questions from the cache first and then from the network. Each
 * list is sorted by title and mapped to present models before it reaches the view. loadData chains
 * the two repository reads, so the network read starts only after the cache read has emitted or
 * failed. One disposable tracks the chain and is released in onDestroy before the view is
 * detached. Question and back clicks go straight to the view, and a question click is also logged.
 */
package ru.bralalia.bratano.ui.fragments.faq

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject
import ru.bralalia.bratano.data.faq.datasource.FaqCloudDataStore
import ru.bralalia.bratano.data.faq.datasource.FaqRealmDataStore
import ru.bralalia.bratano.data.faq.repository.FaqDataRepository
import ru.bralalia.bratano.data.faq.repository.FaqRepository
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.adapters.comparators.FaqByTitleComparator
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class FaqListPresenter(
    view: FaqListView,
    private val faqRepository: FaqRepository = FaqDataRepository(FaqRealmDataStore(), FaqCloudDataStore()),
    private val faqMapper: Mapper<FAQQuestionRealmObject, FaqQuestionPresentModel> = FaqQuestionRealmToPresentModelMapper(),
    private val analytic: Analytic = Analytic(Analytic.Screen.FAQ),
    private val asyncScheduler: Scheduler = Schedulers.io(),
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
): Presenter<FaqListView>(view) {
    private var disposableFaq: Disposable? = null

    override fun onCreate() {
        loadData()
    }

    override fun onDestroy() {
        disposableFaq.disposeIfNotNull()
        detachView()
    }

    fun onQuestionClick(question: FaqQuestionPresentModel) {
        analytic.goClick(Analytic.Screen.QUESTION)
        view?.showFaq(question)
    }

    fun onBackClick() {
        view?.close()
    }

    private fun loadData() {
        // Disposes any chain still running, so a repeated load cannot deliver two competing lists
        // to the view.
        disposableFaq.disposeIfNotNull()
        view?.showLoading()
        // A failed cache read becomes an empty list, so the network read still runs. An empty
        // cache result is not shown, which leaves the loading state until the network answers.
        disposableFaq = getFaqs(true)
            .onErrorReturn { emptyList() }
            .doOnNext {
                if (it.isNotEmpty()) {
                    view?.showFaqs(it)
                }
            }
            .flatMap { getFaqs(false) }
            .subscribe(
                { view?.showFaqs(it) },
                {
                    // Only errors from the network read or later steps reach this handler, because
                    // cache errors were already turned into an empty list.
                    view?.showUnknownError()
                }
            )

    }

    private fun getFaqs(fromCache: Boolean): Observable<List<FaqQuestionPresentModel>> {
        // The repository read runs on asyncScheduler because subscribeOn is set. The sort and the
        // mapping come after observeOn, so they run on mainScheduler.
        return faqRepository.get(fromCache)
            .subscribeOn(asyncScheduler)
            .observeOn(mainScheduler)
            .map { faqs ->
                Collections.sort(faqs, FaqByTitleComparator())
                faqs
            }
            .map { faqs ->
                faqs.map { faqDto ->
                    faqMapper.map(faqDto)
                }
            }
    }
}
