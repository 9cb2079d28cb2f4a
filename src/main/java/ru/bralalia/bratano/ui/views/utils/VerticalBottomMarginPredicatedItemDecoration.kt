/*
 * Gives a bottom offset of margin pixels to the RecyclerView items whose adapter position passes
 * the caller's predicate.
 */
package ru.bralalia.bratano.ui.views.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * margin below every item whose adapter position passes the predicate.
 */
class VerticalBottomMarginPredicatedItemDecoration(
    private val margin: Int,
    private val predicate: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The predicate can get RecyclerView.NO_POSITION, which is -1, for a view without a
        // position; items that fail keep their offsets unchanged.
        if (predicate(parent.getChildAdapterPosition(view))) {
            outRect.bottom = margin
        }
    }
}
