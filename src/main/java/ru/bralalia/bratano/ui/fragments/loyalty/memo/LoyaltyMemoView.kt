/*
 * Callbacks the presenter uses to drive the memo screen; LoyaltyMemoFragment implements them.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

interface LoyaltyMemoView {
    fun showLoading()

    fun showUnknownError()

    fun showError(message: String)

    fun showTitle(title: String)

    fun showContent(data: List<LoyaltyMemoBlockPresentModel>)

    fun showLegalTerms(link: String)

    fun close()
}
