/*
 * Screen operations that AddPromoPresenter calls: errors, loading indicator, apply button state
 * and closing.
 */
package ru.bralalia.bratano.ui.fragments.order.promo

interface AddPromoView {

    fun showError(message: String)
    fun showNoConnectionError()
    fun showIncorrectPromoError()
    fun showUnknownError()
    fun hideError()

    fun showLoading()
    fun hideLoading()

    fun setButtonEnabled(enabled: Boolean)

    fun close()
}
