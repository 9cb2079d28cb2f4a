package ru.bralalia.bratano.ui.views.utils.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * PaddingItemDecoration for a reversed list, where position 0 is drawn at the bottom: bottom goes
 * after the first item, top before the last. Equal paddings make equal decorations.
 */
data class ReversePaddingItemDecoration(
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val left: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemsCount = parent.adapter?.itemCount ?: 0
        if (position == 0) {
            outRect.bottom = bottom
        }
        if (position == itemsCount - 1) {
            outRect.top = top
        }
        outRect.left = left
        outRect.right = right
    }
}
