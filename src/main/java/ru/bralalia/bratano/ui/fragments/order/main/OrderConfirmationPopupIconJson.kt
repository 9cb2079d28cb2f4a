/*
 * Describes one icon entry of the confirmation popup: ordering, type, icon, bottom inset and size,
 * all nullable.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import ru.bralalia.bratano.model.image.icon.IconJson

data class OrderConfirmationPopupIconJson(

    val order: Int? = null,

    val type: String? = null,

    val icon: IconJson? = null,

    val bottomInset: Int? = null,

    val iconSize: Int? = null,
) {

    companion object {
        const val TYPE_ITEM = "item"
        const val TYPE_ICON = "icon"
    }
}
