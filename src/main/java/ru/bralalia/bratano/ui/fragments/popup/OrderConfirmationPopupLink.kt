/*
 * Holds one decoded popup link entry, typed as LINK or BUTTON, with text, colors and spacing.
 */
package ru.bralalia.bratano.ui.fragments.popup

data class OrderConfirmationPopupLink(
    val order: Int,
    val type: Type,
    val title: String,
    val link: String,
    val backgroundColor: String,
    val textColor: String,
    val bottomInset: Int
) {
    enum class Type {
        LINK, BUTTON
    }
}
