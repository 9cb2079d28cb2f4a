/*
 * Holds one decoded popup icon entry with its order value, kind, image, bottom inset and size.
 */
package ru.bralalia.bratano.ui.fragments.popup

import ru.bralalia.bratano.model.image.icon.Icon

data class OrderConfirmationPopupIcon(
    val order: Int,
    val type: Type,
    val icon: Icon,
    val bottomInset: Int,
    val iconSize: Int
) {
    enum class Type {
        ICON, ITEM
    }
}
