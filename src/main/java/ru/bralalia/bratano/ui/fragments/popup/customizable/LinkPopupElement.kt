/*
 * Popup element for text whose tap opens deeplink through the presenter.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

data class LinkPopupElement(
    val text: String,
    val bottomPadding: Int,
    val deeplink: String
) : PopupElement()
