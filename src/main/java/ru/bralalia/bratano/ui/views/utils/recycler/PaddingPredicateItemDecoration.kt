/*
 * Pads items accepted by predicate like a list container: left and right apply to every such item,
 * top only to position 0 and bottom only to the last adapter item, so no gaps are added between
 * items.
 */
package ru.bralalia.bratano.ui.views.utils.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaddingPredicateItemDecoration(
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val left: Int,
    private val predicate: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    constructor(all: Int, predicate: (position: Int) -> Boolean) :
            this(all, all, all, all, predicate)

    constructor(topBottom: Int, leftRight: Int, predicate: (position: Int) -> Boolean) :
            this(topBottom, leftRight, topBottom, leftRight, predicate)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        if (predicate(position)) {
            // With no adapter attached, itemsCount is 0.
            val itemsCount = parent.getAdapter()?.itemCount ?: 0
            if (position == 0) {
                outRect.top = top
            }
            // With 5 items, only position 4 gets the bottom offset; with one item, position 0 gets
            // both top and bottom.
            if (position == itemsCount - 1) {
                outRect.bottom = bottom
            }
            outRect.left = left
            outRect.right = right
        }
    }
}
