/*
 * Describes one confirmation popup entry, typed by the companion's link and button constants, with
 * ordering, target link, colours and bottom inset.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderConfirmationPopupLinkItemJson(

    val order: Int? = null,

    val type: String? = null,

    val title: String? = null,

    val link: String? = null,

    val backgroundColor: String? = null,

    val textColor: String? = null,

    val bottomInset: Int? = null,
) {
    companion object {
        const val TYPE_LINK = "link"
        const val TYPE_BUTTON = "button"
    }
}
