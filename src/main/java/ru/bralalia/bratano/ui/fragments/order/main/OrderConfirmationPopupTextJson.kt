/*
 * Describes one popup text entry whose order, type, text, color and bottom inset are all nullable
 * and default to null.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderConfirmationPopupTextJson(
    val order: Int? = null,
    val type: String? = null,
    val text: String? = null,
    val color: String? = null,
    val bottomInset: Int? = null
) {
    /**
     * Constants that the type string can be compared against; nothing here restricts type to them.
     */
    companion object {
        const val TYPE_TITLE = "title"
        const val TYPE_SUBTITLE = "subtitle"
        const val TYPE_DESCRIPTION = "description"
    }
}
