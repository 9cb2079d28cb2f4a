/*
 * Loads one loyalty earn-points action by its key, turns it into display models for the view, and
 * routes taps to analytics and link pages. onCreate starts load. load cancels any earlier request
 * through the shared disposableAction, maps the repository result on the async scheduler and
 * delivers it on the main scheduler. onDestroy disposes that request and detaches the view. Every
 * click handler logs the link under the same screen and action key before asking the view to open
 * it.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.problem.Problem
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepository
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepositoryFactory
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class EarnPointsPresenter(
    view: EarnPointsView,
    private val action: String,
    private val throwableToProblemMapper: Mapper<Throwable, Problem>,
    private val loyaltyRepository: LoyaltyRepository = LoyaltyRepositoryFactory.create(),
    private val asyncScheduler: Scheduler = Schedulers.io(),
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance(),
) : Presenter<EarnPointsView>(view) {

    /**
     * Holds the single in-flight load, so that a new load or onDestroy can cancel it.
     */
    private var disposableAction: Disposable? = null

    override fun onCreate() {
        load()
    }

    override fun onDestroy() {
        disposableAction.disposeIfNotNull()
        detachView()
    }

    fun onCloseClick() {
        view?.close()
    }

    private fun load() {
        disposableAction.disposeIfNotNull()
        view?.showLoading()
        // Each item's type string picks its model, and missing nested data becomes empty text or
        // an empty list. For example, a "button" item without button data yields a
        // ButtonTypePresentModel with an empty title and an empty link.
        disposableAction = loyaltyRepository
            .action(action)
            .map { model ->
                // Unknown item types fall back to plain text
                EarnPointsPresentModel(
                    model.title,
                    model.items.map { item ->
                        when (item.type) {
                            "links" -> {
                                SocialTypePresentModel(
                                    items = item.items?.map { social ->
                                        SocialItemPresentModel(
                                            links = social.links,
                                            icon = social.icon
                                        )
                                    } ?: emptyList()
                                )
                            }
                            "link" -> {
                                LinkTypePresentModel(
                                    text = item.link?.text ?: "",
                                    link = item.link?.link ?: "",
                                )
                            }
                            "button" -> {
                                ButtonTypePresentModel(
                                    title = item.button?.title ?: "",
                                    link = item.button?.link ?: ""
                                )
                            }
                            else -> TextTypePresentModel(item.text ?: "")
                        }
                    }
                )
            }
            .subscribeOn(asyncScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { model ->
                    view?.hideLoading()
                    view?.show(model)
                },
                {
                    view?.hideLoading()
                    // The mapper turns the error into a Problem, and its message is shown. Loading
                    // is hidden in both callbacks, so the indicator clears whether the load
                    // succeeds or fails.
                    view?.showError(throwableToProblemMapper.map(it).message)
                },
                { }
            )
    }

    fun onButtonClick(button: ButtonTypePresentModel) {
        // Button and link taps each wrap their single link in a one-element list for
        // showSocialPage.
        masterAnalytics.goLink(Analytic.Screen.LOYALTY_EARN_ACTION, button.link, action)
        view?.showSocialPage(listOf(button.link))
    }

    fun onLinkClick(link: LinkTypePresentModel) {
        masterAnalytics.goLink(Analytic.Screen.LOYALTY_EARN_ACTION, link.link, action)
        view?.showSocialPage(listOf(link.link))
    }

    fun onSocialClick(social: SocialItemPresentModel) {
        // Only the first link is logged, or an empty string when there are none, while the view
        // receives the whole list.
        masterAnalytics.goLink(Analytic.Screen.LOYALTY_EARN_ACTION, social.links.firstOrNull().orEmpty(), action)
        view?.showSocialPage(social.links)
    }
}
