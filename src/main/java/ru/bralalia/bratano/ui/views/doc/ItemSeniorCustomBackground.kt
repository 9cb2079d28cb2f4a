/*
 * Custom row background: a fill color plus flags that DocItemSeniorView turns into a 1dp stroke
 * and a shadow.
 */
package ru.bralalia.bratano.ui.views.doc

import android.graphics.Color

data class ItemSeniorCustomBackground(
        val backgroundColor: Int = Color.WHITE,
        val isFloating: Boolean = false,
        val isStroke: Boolean = false
): ItemSeniorBackground() {
    companion object {
        val EMPTY = ItemSeniorCustomBackground()
    }
}
