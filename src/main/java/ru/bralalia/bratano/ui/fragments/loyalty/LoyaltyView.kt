/*
 * Screen contract called by the loyalty presenter to show loading, content, popups and errors and
 * to navigate to memo, referral, operations, partners, action and link screens.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

import ru.bralalia.bratano.ui.fragments.loyalty.model.PopupModel

interface LoyaltyView {
    fun showLoading()
    fun show(model: LoyaltyPresentModel)
    fun showPopup(popup: PopupModel)
    fun showMemo()
    fun showReferral()
    fun showOperations()
    fun showError(message: String)
    fun showLoyaltyAction(action: String)
    fun showAddEmail()
    fun showUnknownError()
    fun showServicesList(packageId: Int, communicationTypeId: Int?, subCommunicationType: String?)
    fun showPartnerList(packageId: Int)
    fun showLink(link: String)
    fun showPartners(title: String, packageId: Int)
}
