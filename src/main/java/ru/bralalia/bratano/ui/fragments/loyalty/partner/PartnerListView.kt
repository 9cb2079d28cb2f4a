/*
 * Display operations for the partner list: loading, items, links and errors.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

interface PartnerListView {
    fun showLoading()
    fun show(items: List<PartnerListItemPresentModel>)
    fun showLink(link: String)
    fun showError(message: String)
    fun showUnknownError()
}
