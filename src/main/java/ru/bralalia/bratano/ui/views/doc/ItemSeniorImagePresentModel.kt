/*
 * Describes an item image by its background state, optional icon and size flag.
 */
package ru.bralalia.bratano.ui.views.doc

import ru.bralalia.bratano.model.icon.Icon

data class ItemSeniorImagePresentModel(
    val backgroundState: ItemSeniorImageBackgroundState = ItemSeniorImageBackgroundState.TRANSPARENT,
    val icon: Icon? = null,
    val isSmallImage: Boolean = true
) {

    /**
     * Computed once when the object is built; it is true when there is an icon or the background
     * is anything but TRANSPARENT.
     */
    val isImagePresent: Boolean = icon != null || backgroundState != ItemSeniorImageBackgroundState.TRANSPARENT

    companion object {
        /**
         * Unlike the constructor defaults, EMPTY sets isSmallImage to false.
         */
        val EMPTY = ItemSeniorImagePresentModel(ItemSeniorImageBackgroundState.TRANSPARENT, null, false)
    }
}
