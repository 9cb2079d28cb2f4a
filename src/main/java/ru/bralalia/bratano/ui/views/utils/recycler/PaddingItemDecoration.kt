package ru.bralalia.bratano.ui.views.utils.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads a vertical list as a whole: top before the first item, bottom after the last, left and right
 * on every item.
 */
class PaddingItemDecoration(
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val left: Int
) : RecyclerView.ItemDecoration() {

    constructor(all: Int) : this(all, all, all, all)

    /**
     * Top/bottom, then left/right.
     */
    constructor(topBottom: Int, leftRight: Int) : this(topBottom, leftRight, topBottom, leftRight)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemsCount = parent.adapter?.itemCount ?: 0
        if (position == 0) {
            outRect.top = top
        }
        if (position == itemsCount - 1) {
            outRect.bottom = bottom
        }
        outRect.left = left
        outRect.right = right
    }
}
