/*
 * Maps the referral model to the view and turns clicks into view calls. Before copying the code or
 * opening the button link, it logs a LOYALTY_PROMO_SUCCESS event with the service id. The
 * analytics instance defaults to the shared one but can be passed in.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.promocode

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel

class BottomLoyaltyPromocodePresenter(view: BottomLoyaltyPromocodeView,
                                      private val loyaltyReferral: LoyaltyReferralModel,
                                      private val serviceId: String,
                                      private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()) : Presenter<BottomLoyaltyPromocodeView>(view) {

    override fun onCreate() {
        // Called from the fragment's onActivityCreated; it fills the model from the referral's
        // promo, description and button title.
        view?.show(BottomLoyaltyPromocodePresentModel(loyaltyReferral.promo, loyaltyReferral.description, loyaltyReferral.button.title))
    }

    override fun onDestroy() {
        // Called from the fragment's onDestroyView, and only when a referral was set.
        detachView()
    }

    fun onCloseClick() {
        view?.finishBonusPointsFlow()
    }

    fun onPromocodeAreaClick() {
        // The event is logged before the copy, so it is sent even if the view is gone or the copy
        // returns early.
        masterAnalytics.event(Analytic.Screen.LOYALTY_PROMO_SUCCESS, UserDid.COPY_PROMO,
                productId = serviceId)
        view?.copyPromocode(loyaltyReferral.promo)
    }

    fun onOkClick() {
        masterAnalytics.event(Analytic.Screen.LOYALTY_PROMO_SUCCESS, UserDid.GO_PARTNER_WEB_SITE,
                productId = serviceId)
        view?.followLink(loyaltyReferral.button.link)
    }

}
