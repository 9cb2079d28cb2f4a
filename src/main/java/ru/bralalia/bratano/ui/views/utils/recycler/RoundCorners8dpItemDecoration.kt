/*
 * Picks each item's background drawable from its place in the list: a single item gets the full
 * bordered shape, the first item the top piece, the last item the bottom piece and the rest the
 * middle piece.
 */
package ru.bralalia.bratano.ui.views.utils.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R

class RoundCorners8dpItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Backgrounds are set as a side effect of the offset pass; outRect is never changed, so no
        // spacing is added.
        if (parent.adapter != null) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: -1
            // The single-item check comes first, so position 0 of a one-item list gets the full
            // border rather than the top piece.
            if (parent.adapter?.itemCount == 1) {
                view.setBackgroundResource(R.drawable.border_w1dp_round8dp_dcdcdc)
            } else if (position == 0) {
                view.setBackgroundResource(R.drawable.border_round8dp_top)
            } else if (position == itemCount - 1) {
                view.setBackgroundResource(R.drawable.border_round8dp_bottom)
            } else {
                view.setBackgroundResource(R.drawable.border_round8dp_middle)
            }
        }
    }
}
