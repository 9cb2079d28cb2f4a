/*
 * Callbacks the referral presenter uses to drive the screen's visible state.
 */
package ru.bralalia.bratano.ui.fragments.referral

interface ReferralView {
    fun showLoading()
    fun show(model: ReferralPresentModel)
    fun showShare(message: String)
    fun showDetails(text: String)
    fun showUnknownError()
}
