/*
 * Gives each adapter position accepted by predicate the same offsets on all four sides; rejected
 * positions keep whatever offsets outRect already has.
 */
package ru.bralalia.bratano.ui.views.utils.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemPaddingPredicateDecoration(
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val left: Int,
    private val predicate: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Uses one value for every side.
     */
    constructor(all: Int, predicate: (position: Int) -> Boolean) :
            this(all, all, all, all, predicate)

    /**
     * topBottom fills top and bottom, and leftRight fills left and right; for example (8, 16, p)
     * gives top 8, right 16, bottom 8 and left 16.
     */
    constructor(topBottom: Int, leftRight: Int, predicate: (position: Int) -> Boolean) :
            this(topBottom, leftRight, topBottom, leftRight, predicate)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This can be RecyclerView.NO_POSITION (-1) for a view being removed, and predicate
        // receives it unchanged.
        val position = parent.getChildAdapterPosition(view)

        if (predicate(position)) {
            outRect.top = top
            outRect.bottom = bottom
            outRect.left = left
            outRect.right = right
        }
    }
}
