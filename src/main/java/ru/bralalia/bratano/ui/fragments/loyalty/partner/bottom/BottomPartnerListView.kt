/*
 * Screen contract the partner list presenter drives: loading, content, link, closing and errors.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.bottom

interface BottomPartnerListView {
    fun showLoading()

    fun showContent(data: List<PartnerPresentModel>)

    fun showLink(link: String?)

    fun close()

    fun showError(message: String)

    fun showUnknownError()
}
