/*
 * Drives the partner coupon screen. On create it fetches one partner by id on the async scheduler,
 * caches it, and pushes a flattened present model to the view on the main scheduler. The click
 * handlers read that cached partner, so the link action does nothing until a load has succeeded.
 * The points action falls back to the picker until then. Analytics events are logged before each
 * navigation, and the subscription is cancelled on destroy before the view is detached.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.coupon

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerModel
import ru.bralalia.bratano.ui.fragments.loyalty.partner.PartnerRepository
import ru.bralalia.bratano.ui.fragments.loyalty.partner.PartnerRepositoryFactory
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class PartnerCouponPresenter constructor(
    view: PartnerCouponView,
    private val partnerId: String,
    private val partnersRepository: PartnerRepository = PartnerRepositoryFactory.create(),
    private val schedulerAsync: Scheduler = Schedulers.io(),
    private val schedulerMain: Scheduler = AndroidSchedulers.mainThread(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance(),
) : Presenter<PartnerCouponView>(view) {

    /**
     * Kept so that a reload or onDestroy can cancel a fetch that is still pending.
     */
    private var loyaltyPartnerDisposable: Disposable? = null

    /**
     * This is the last partner the repository delivered. It stays null until the first success and
     * is read by every click handler.
     */
    private var loyaltyPartner: LoyaltyPartnerModel? = null


    override fun onCreate() {
        // This is the only place that calls loadLoyaltyPartner.
        loadLoyaltyPartner()
    }

    override fun onDestroy() {
        // Cancelling first stops a pending fetch from delivering results after the screen goes
        // away.
        loyaltyPartnerDisposable.disposeIfNotNull()
        detachView()
    }

    private fun loadLoyaltyPartner() {
        // Cancels any earlier fetch, so only one subscription is alive at a time.
        loyaltyPartnerDisposable.disposeIfNotNull()
        loyaltyPartnerDisposable = partnersRepository.partner(partnerId)
            .subscribeOn(schedulerAsync)
            .observeOn(schedulerMain)
            .doOnSubscribe { view?.showLoading() }
            .subscribe(
                { model ->
                    loyaltyPartner = model
                    // Each emission replaces the cached partner and redraws, so a stream that
                    // emits more than once updates the screen each time.
                    updateView()
                },
                { error ->
                    view?.showUnknownError()
                },
                {
                })
    }

    private fun updateView() {
        val model = loyaltyPartner
        // Skips the redraw when nothing has loaded yet.
        if (model != null) {
            // Flattens the nested popup, link and button fields. For example, popup.link.text
            // becomes the visible link label, while popup.link.link is kept for the click handler.
            view?.show(
                PartnerCouponPresentModel(
                    toolbarTitle = model.title,
                    isDark = model.isDark,
                    imageUrl = model.image,
                    contentTitle = model.popup.title,
                    contentText = model.popup.description,
                    partnerLink = model.popup.link.text,
                    buttonTitle = model.popup.button.title,
                )
            )
        }
    }

    fun onBackClick() {
        view?.close()
    }

    fun onPartnerLinkClick() {
        // The ?. chain turns a missing partner or link URL into a no-op, and no analytics event is
        // sent.
        loyaltyPartner?.popup?.link?.link?.let {
            // The event is logged before the view opens the link and is tagged with this partner's
            // id.
            masterAnalytics.goLink(
                from = Analytic.Screen.LOYALTY_PARTNER,
                toLink = it,
                productId = partnerId
            )
            view?.followLink(it)
        }
    }

    fun onPointsExchangeClick() {
        // Without an attached view the dialog is skipped and the picker path runs instead
        loyaltyPartner?.takeIf { it.popup.button.popup.isExist }?.let {
            // When the partner's button popup is flagged as existing, the dialog is shown instead
            // of navigating.
            view?.showNotEnoughPointsDialog(it.popup.button.popup)
        } ?: run {
            // Also reached when no partner is cached or the flag is false. For example, a tap
            // before the first load finishes still logs this event and opens the picker.
            masterAnalytics.go(
                from = Analytic.Screen.LOYALTY_PARTNER,
                to = Analytic.Screen.LOYALTY_PROMO,
                productId = partnerId
            )
            view?.showPointsAmountPickerFragment(partnerId)
        }
    }
}
