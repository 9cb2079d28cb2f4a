/*
 * Adds the given padding to the left of every item in the first span group and to the right of
 * every item in the last one. In a horizontal grid each span group is a column, so only the outer
 * edges of the scrolling content get the space.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * padding before the first column and after the last column of a horizontal grid.
 */
class HorizontalEdgePaddingItemDecoration(
    private val padding: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Without a GridLayoutManager no offsets are set at all.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val itemsCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || itemsCount == 0) return
        val lookup = layoutManager.spanSizeLookup
        val spanCount = layoutManager.spanCount
        // E.g. 7 items of span size 1 with spanCount 2 fall into groups 0 to 3, so items 0 and 1
        // get left padding and item 6 alone gets right padding.
        val column = lookup.getSpanGroupIndex(position, spanCount)
        if (column == 0) {
            outRect.left = padding
        }
        if (column == lookup.getSpanGroupIndex(itemsCount - 1, spanCount)) {
            outRect.right = padding
        }
    }
}
