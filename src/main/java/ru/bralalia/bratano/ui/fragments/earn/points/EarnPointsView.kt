/*
 * Screen operations the presenter drives: loading state, content, errors, closing and opening
 * links.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

interface EarnPointsView {

    fun showError(message: String)

    fun showLoading()

    fun hideLoading()

    fun show(model: EarnPointsPresentModel)

    fun showChat()

    fun close()

    fun showSocialPage(links: List<String>)
}
