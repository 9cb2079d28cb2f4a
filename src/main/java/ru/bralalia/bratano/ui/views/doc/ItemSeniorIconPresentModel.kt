/*
 * Holds an optional icon and its size flag; EMPTY uses both defaults.
 */
package ru.bralalia.bratano.ui.views.doc

import ru.bralalia.bratano.model.icon.Icon

data class ItemSeniorIconPresentModel(
    val icon: Icon? = null,
    val isSmallIcon: Boolean = true
) {
    companion object {
        val EMPTY = ItemSeniorIconPresentModel()
    }
}
