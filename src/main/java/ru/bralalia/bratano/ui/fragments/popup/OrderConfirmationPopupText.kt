/*
 * Holds one decoded popup text entry, with a TextPopupElement style type and a color string.
 */
package ru.bralalia.bratano.ui.fragments.popup

import ru.bralalia.bratano.ui.fragments.popup.customizable.TextPopupElement

data class OrderConfirmationPopupText(
    val order: Int,
    val type: TextPopupElement.Type,
    val text: String,
    val color: String,
    val bottomInset: Int
)
