/*
 * Callbacks the transactions presenter drives: loading state, errors, the mapped operation list
 * and closing.
 */
package ru.bralalia.bratano.ui.fragments.transactions

interface TransactionsView {

    fun showLoading()

    fun hideLoading()

    fun showErrorMessage(message: String)

    fun showUnknownError()

    fun updateContent(data: List<OperationPresentModel>)

    fun close()
}
