/*
 * Drives the loyalty screen: it loads the loyalty model from the repository, caches the latest
 * copy, maps it to a present model for the view, and turns clicks into analytics events plus view
 * navigation. Loading polls, because the source is resubscribed ten seconds after each completion,
 * so updateView runs again on every refresh. Click handlers look items up in the cached model, so
 * they do nothing until a first load has stored it. Each Rx subscription lives in its own field
 * and is disposed before being replaced.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.problem.Problem
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.clinic.ServicePresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.action.ActionPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepository
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepositoryFactory
import ru.bralalia.bratano.ui.fragments.loyalty.newbie.NewbieActionPresentModel
import ru.bralalia.bratano.utils.extract
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class LoyaltyPresenter(
    view: LoyaltyView,
    private val shouldShowMemoOnCreate: Boolean,
    private val shouldShowReferralOnCreate: Boolean,
    private val throwableToProblemMapper: Mapper<Throwable, Problem>,
    private val loyaltyRepository: LoyaltyRepository = LoyaltyRepositoryFactory.create(),
    private val loyaltyMapper: Mapper<LoyaltyModel, LoyaltyPresentModel> = LoyaltyModelToPresentMapper(),
    private val schedulerAsync: Scheduler = Schedulers.io(),
    private val schedulerMain: Scheduler = AndroidSchedulers.mainThread(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<LoyaltyView>(view) {

    /**
     * Origin screen passed to most analytics calls below.
     */
    private val screen = Analytic.Screen.LOYALTY

    private var disposableActionsWatched: Disposable? = null
    private var disposablePopupWatched: Disposable? = null
    private var disposableLoyalty: Disposable? = null
    private var disposableCloseSuggestion: Disposable? = null

    /**
     * Latest model from the repository, written in doOnNext on the async scheduler and read by the
     * click handlers. It is null before the first emission, and onCloseSuggestionClick also
     * replaces it locally.
     */
    private var loyalty: LoyaltyModel? = null

    fun onRefresh() {
        loadData()
    }

    fun onNewbieCardButtonClick(card: NewbieActionsPresentModel) {
        // The link comes from the cached model matched by card id, not from the clicked present
        // model. The method returns silently when the model, the card or its button link is
        // missing.
        val buttonLink = loyalty?.cards?.firstOrNull { it.id == card.id }?.button?.link ?: return
        masterAnalytics.go(screen, Analytic.Screen.LOYALTY_SPECIAL_OFFER, content = buttonLink)
        view?.showLink(buttonLink)
    }

    fun onActionsAppeared(actions: List<ActionPresentModel>) {
        // Only the latest list of visible actions keeps a live watch request.
        disposableActionsWatched.disposeIfNotNull()
        disposableActionsWatched = loyaltyRepository.watchAction(actions.map { it.id }).subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .subscribe({

                }, {

                })
    }

    fun onCloseSuggestionClick(suggestion: SuggestionPresentModel) {
        // The suggestion is dropped only when the closed one is the current one. For example,
        // closing id 5 while the model holds 5 sets it to null, and closing 7 keeps 5.
        this@LoyaltyPresenter.loyalty = loyalty?.copy(suggestion = if (suggestion.id == loyalty?.suggestion?.id) null else loyalty?.suggestion)

        // The flag is set before the server call, so updateView hides the suggestion at once,
        // including in later polled models.
        loyaltyRepository.setSuggestionClosed(true)
        updateView()

        disposableCloseSuggestion.disposeIfNotNull()
        disposableCloseSuggestion = loyaltyRepository.closeSuggestion(suggestion.id)
                .subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .subscribe({

                }, {
                    // Only a failure is surfaced; success needs no further update.
                    view?.showUnknownError()
                })
    }

    fun onNewbieActionClick(action: NewbieActionPresentModel) {
        // Completed newbie actions do nothing.
        if (!action.isCompleted) {
            masterAnalytics.event(screen, UserDid.GO_EARN_THROUGH_SPECIAL, portal = action.action)
            handleActionClick(action = action.action)
        }
    }

    fun onBannerClick(banner: BannerPresentModel) {
        // The link is read from the cached banner, and a missing or blank link does nothing.
        loyalty?.banner?.link?.takeIf { it.isNotBlank() }?.let {
            masterAnalytics.event(screen, UserDid.GO_REFERRAL_BANNER_LOYALTY, productId = it)
            view?.showLink(it)
        }
    }

    fun onActionClick(action: ActionPresentModel) {
        masterAnalytics.go(screen, Analytic.Screen.LOYALTY_EARN_ACTION, content = action.action)
        handleActionClick(action = action.action)
    }

    private fun handleActionClick(action: String) {
        // Two action keys open dedicated screens, and any other string goes to the generic action
        // screen.
        when (action) {
            "tellAboutUs" -> view?.showReferral()
            "email" -> view?.showAddEmail()
            else -> view?.showLoyaltyAction(action)
        }
    }

    fun onMoreClick() {
        masterAnalytics.go(screen, Analytic.Screen.LOYALTY_MEMO, portal = loyalty?.currentLevelId)
        view?.showMemo()
    }

    fun onOperationsClick() {
        masterAnalytics.go(from = Analytic.Screen.LOYALTY, to = Analytic.Screen.TRANSACTIONS_HISTORY)
        view?.showOperations()
    }

    fun onPartnersMoreClick(model: PartnersPresentModel) {
        masterAnalytics.go(from = Analytic.Screen.LOYALTY, to = Analytic.Screen.LOYALTY_PARTNERS, content = model.id)
        view?.showPartners(title = model.title, packageId = model.id)
    }

    fun onServiceClick(item: ServicePresentModel) {
        // Looks the service up by id in the cached services grid and returns when nothing is
        // found.
        val service = loyalty?.servicesGrid?.extract { grid -> grid.services.firstOrNull { it.id == item.id } } ?: return
        masterAnalytics.go(from = Analytic.Screen.LOYALTY, to = Analytic.Screen.LOYALTY_PARTNER, content = service.id)
        view?.showLink(service.link)
    }

    private fun updateView() {
        // If the closed flag is unset, the model is shown as is. If it is set and a suggestion
        // exists, a copy without it is shown. The cached model itself is left unchanged here.
        val updatesLoyalty = when {
            loyaltyRepository.isSuggestionClosed().not() -> loyalty
            loyalty?.suggestion != null -> loyalty?.copy(suggestion = null)
            else -> loyalty
        }

        // Nothing is pushed to the view while no model has loaded.
        updatesLoyalty?.let(loyaltyMapper::map)?.let { view?.show(it) }
    }

    private fun loadData() {
        view?.showLoading()

        disposableLoyalty.disposeIfNotNull()
        // Resubscribes ten seconds after each completion, so the screen refreshes until disposed.
        // An error ends the polling and goes to showError.
        disposableLoyalty = loyaltyRepository.loyalty()
                .repeatWhen { it.delay(10, TimeUnit.SECONDS) }
                .doOnNext { loyalty = it }
                .subscribeOn(schedulerAsync)
                .observeOn(schedulerMain)
                .subscribe({ loyalty ->
                    loyalty.popup?.let {
                        // The popup is shown on every emission that carries one, and its watch
                        // subscription is replaced each time.
                        view?.showPopup(it)
                        disposablePopupWatched.disposeIfNotNull()
                        disposablePopupWatched = loyaltyRepository.watchAction(listOf(it.id)).subscribeOn(schedulerAsync)
                                .observeOn(schedulerMain)
                                .subscribe({

                                }, {

                                })
                    }
                    updateView()
                }, {
                    // The throwable is mapped to a Problem to get a user-facing message.
                    view?.showError(message = throwableToProblemMapper.map(it).message)
                }, { })
    }

    /**
     * Memo and referral are checked independently, so both open when both flags are true.
     */
    fun openInnerView(memo: Boolean, referral: Boolean) {
        if (memo) {
            view?.showMemo()
        }

        if (referral) {
            view?.showReferral()
        }
    }

    /**
     * Loading starts before any inner view is opened.
     */
    override fun onCreate() {
        loadData()
        openInnerView(memo = shouldShowMemoOnCreate, referral = shouldShowReferralOnCreate)
    }

    override fun onDestroy() {
        disposablePopupWatched.disposeIfNotNull()
        disposableLoyalty.disposeIfNotNull()
        disposableCloseSuggestion.disposeIfNotNull()
        detachView()
    }

}
