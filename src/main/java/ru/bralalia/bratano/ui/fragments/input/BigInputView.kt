/*
 * Commands a presenter uses to render the input screen, show loading or error states, or close it.
 */
package ru.bralalia.bratano.ui.fragments.input

interface BigInputView {

    fun close()
    fun show(model: BigInputPresentModel)
    fun showLoading()
    fun showNoConnectionError()
    fun showUnknownError()
    fun showError(message: String)
}
