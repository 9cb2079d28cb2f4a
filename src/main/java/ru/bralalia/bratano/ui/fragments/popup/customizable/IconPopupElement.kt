/*
 * Popup element for an icon, with its size and bottom padding given in dp.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

import ru.bralalia.bratano.model.image.icon.Icon

data class IconPopupElement(
    val icon: Icon,
    val iconSize: Int,
    val bottomPadding: Int
) : PopupElement()
