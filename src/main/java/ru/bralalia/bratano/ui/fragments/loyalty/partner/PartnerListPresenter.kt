/*
 * Loads partner categories for an optional package and a search title, maps them to list items and
 * shows them in the view, caching the raw categories so a tapped partner's link can be found.
 * onCreate shows loading and loads with an empty title. Each distinct trimmed search text then
 * starts a new load that cancels the previous one. Tapping a partner logs the link to analytics
 * and opens it. onDestroy disposes both subscriptions and detaches the view.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.partner.model.PartnerCategory
import ru.bralalia.bratano.utils.extract
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class PartnerListPresenter(view: PartnerListView,
                           private val packageId: Int?,
                           searchSubject: Subject<String>,
                           samplePeriod: Long = 250,
                           private val repository: PartnerRepository = PartnerRepositoryImpl(),
                           private val mapper: Mapper<List<PartnerCategory>, List<PartnerListItemPresentModel>> = PartnerCategoryToItemPresentModelListMapper(),
                           private val schedulerAsync: Scheduler = Schedulers.io(),
                           private val schedulerMain: Scheduler = AndroidSchedulers.mainThread(),
                           private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()) :
    Presenter<PartnerListView>(view) {

    private var disposablePartnerCategories: Disposable? = null
    private val partnerCategories: MutableList<PartnerCategory> = ArrayList()
    private var disposableSearch: Disposable? = null

    init {
        // Keeps only the latest text in each samplePeriod window (250 ms by default), so typing
        // "a", "ab", "abc" within one window gives a single load of "abc". After trimming, "ab "
        // equals "ab" and starts no new load. The empty error handler ends searching silently on
        // an error.
        disposableSearch = searchSubject
                .map { it.trim() }
                .sample(samplePeriod, TimeUnit.MILLISECONDS, schedulerAsync)
                .distinctUntilChanged()
                .observeOn(schedulerMain)
                .subscribe({ loadData(it) }, {})
    }

    fun onPartnerClick(item: PartnerListItemPresentModel) {
        // Only partner rows react to clicks. An id with no match in the last loaded categories
        // does nothing.
        if (item is PartnerListPartnerPresentModel) {
            val partner = partnerCategories.extract {
                it.partners.find {
                    partner -> partner.id == item.id
                }
            }
            partner?.let {
                masterAnalytics.goLink(Analytic.Screen.LOYALTY_PARTNERS, it.link, packageId)
                view?.showLink(it.link)
            }
        }
    }

    override fun onCreate() {
        view?.showLoading()
        loadData("")
    }

    private fun loadData(title: String) {
        // Disposing first keeps a slower, older search from overwriting a newer result.
        disposablePartnerCategories?.disposeIfNotNull()
        disposablePartnerCategories = repository.partnersCategorized(packageId, title)
                .observeOn(schedulerMain)
                .doOnNext {
                    // This runs after observeOn, on the main thread where onPartnerClick reads the
                    // list, and together with the show of the same result.
                    partnerCategories.clear()
                    partnerCategories.addAll(it)
                }
                .map { mapper.map(it) }
                .subscribeOn(schedulerAsync)
                .subscribe({
                    view?.show(it)
                }, {
                    // Any load or mapping error shows the generic error, not showError.
                    view?.showUnknownError()
                })
    }

    override fun onDestroy() {
        disposablePartnerCategories.disposeIfNotNull()
        disposableSearch.disposeIfNotNull()
        detachView()
    }
}
