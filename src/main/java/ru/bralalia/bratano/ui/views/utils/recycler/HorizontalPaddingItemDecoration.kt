package ru.bralalia.bratano.ui.views.utils.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads a horizontal list as a whole: left before the first item, right after the last, top and
 * bottom on every item.
 */
class HorizontalPaddingItemDecoration(
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val left: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemsCount = parent.adapter?.itemCount ?: 0
        if (position == 0) {
            outRect.left = left
        }
        if (position == itemsCount - 1) {
            outRect.right = right
        }
        outRect.top = top
        outRect.bottom = bottom
    }
}
