/*
 * Describes a popup button row: its label, extra bottom spacing and deeplink.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

data class ButtonPopupElement(
    val text: String,
    val bottomPadding: Int,
    val deeplink: String
) : PopupElement()
