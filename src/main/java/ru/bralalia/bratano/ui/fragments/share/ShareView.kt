/*
 * Operations SharePresenter calls to drive the share screen, implemented by ShareFragment with
 * views, toasts and intents.
 */
package ru.bralalia.bratano.ui.fragments.share

interface ShareView {

	fun showLoading()

	fun hideLoading()

	fun showUnknownError()

	fun showMessage(message: String)

	fun share(promo: String)

	fun openLegalConditions(link: String)

	fun showPromoCopied()

	fun copyPromo(promo: String)

	fun close()

	fun updateContent(model: SharePresentModel)
}
