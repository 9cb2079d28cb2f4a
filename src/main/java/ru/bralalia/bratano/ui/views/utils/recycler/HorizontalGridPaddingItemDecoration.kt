package ru.bralalia.bratano.ui.views.utils.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of padding between the columns and between the rows of a horizontal grid; none on the
 * outer edges.
 */
class HorizontalGridPaddingItemDecoration(
    private val padding: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        if (position == RecyclerView.NO_POSITION) return
        val lookup = layoutManager.spanSizeLookup
        val spanCount = layoutManager.spanCount
        // In a horizontal grid a span group is a column and the span index is the row.
        if (lookup.getSpanGroupIndex(position, spanCount) > 0) {
            outRect.left = padding
        }
        if (lookup.getSpanIndex(position, spanCount) > 0) {
            outRect.top = padding
        }
    }
}
