/*
 * Describes one popup text line: its text, colour string, bottom padding and its style from the
 * enum.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

data class TextPopupElement(
    val text: String,
    val color: String,
    val bottomPadding: Int,
    val type: Type
) : PopupElement() {

    enum class Type {
        HEADLINE,
        TITLE,
        SUBHEADER,
        CAPTION,
        MINIBOLD,
        BODY
    }
}
