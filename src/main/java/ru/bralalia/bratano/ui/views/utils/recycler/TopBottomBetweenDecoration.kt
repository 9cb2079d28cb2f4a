package ru.bralalia.bratano.ui.views.utils.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * topBottom before the first item and after the last one, between after every other item.
 */
class TopBottomBetweenDecoration(
    private val topBottom: Int,
    private val between: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemsCount = parent.adapter?.itemCount ?: 0
        if (position == 0) {
            outRect.top = topBottom
        }
        outRect.bottom = if (position == itemsCount - 1) topBottom else between
    }
}
