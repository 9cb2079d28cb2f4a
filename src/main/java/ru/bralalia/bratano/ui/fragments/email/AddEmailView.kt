/*
 * Screen actions the email presenter calls on its view: render, loading, errors, finish and close.
 */
package ru.bralalia.bratano.ui.fragments.email

interface AddEmailView {

    fun show(model: EmailPresentModel)
    fun close()
    fun showError(message: String)
    fun showUnknownError()
    fun showNoConnectionError()
    fun showFinish(title: String, description: String)
    fun showLoading()
}
