/*
 * Calls a presenter uses to drive the add-comment screen.
 */
package ru.bralalia.bratano.ui.fragments.order.comment

interface AddCommentView {
    fun showLoading(loaded: Boolean)

    fun close()

    fun showUnknownError()

    fun showError(message: String)
}
