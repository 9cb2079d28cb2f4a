package ru.bralalia.bratano.ui.views.utils.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Shares the list's length evenly between its items, so they all fit without scrolling: in a
 * horizontal list of 4 items, each item gets a quarter of the width.
 */
class SpanningLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        span(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams =
        span(super.generateLayoutParams(c, attrs))

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        span(super.generateLayoutParams(lp))

    /**
     * Params of another size are regenerated on bind, which respans them.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        val size = itemSize()
        return super.checkLayoutParams(lp) && (size <= 0 ||
                if (orientation == HORIZONTAL) lp.width == size else lp.height == size)
    }

    private fun span(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        val size = itemSize()
        if (size > 0) {
            if (orientation == HORIZONTAL) lp.width = size else lp.height = size
        }
        return lp
    }

    private fun itemSize(): Int {
        if (itemCount == 0) return 0
        val space = if (orientation == HORIZONTAL) width - paddingLeft - paddingRight
        else height - paddingTop - paddingBottom
        return (space.toFloat() / itemCount).roundToInt()
    }
}
