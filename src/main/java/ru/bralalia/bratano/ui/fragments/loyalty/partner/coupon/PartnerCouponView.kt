/*
 * Screen contract that the presenter drives: it renders a present model, shows loading and error
 * states, and performs navigation to a link, the points picker or a dialog.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.coupon

import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerButtonPopupModel

interface PartnerCouponView {

    fun show(model: PartnerCouponPresentModel)

    fun showLoading()

    fun hideError()

    fun showUnknownError()

    fun followLink(link: String)

    fun close()

    fun showPointsAmountPickerFragment(partnerId: String)

    fun showNotEnoughPointsDialog(popup: LoyaltyPartnerButtonPopupModel)
}
