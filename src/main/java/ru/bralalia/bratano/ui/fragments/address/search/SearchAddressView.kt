/*
 * Display operations the presenter drives: loading, results, empty state, error, closing.
 */
package ru.bralalia.bratano.ui.fragments.address.search

interface SearchAddressView {
    fun showLoading()

    fun show(addresses: List<AddressPresentModel>)

    fun showNothingFound()

    fun showUnknownError()

    fun close()
}
