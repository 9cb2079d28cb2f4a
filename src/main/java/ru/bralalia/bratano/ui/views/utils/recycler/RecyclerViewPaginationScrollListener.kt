/*
 * Calls onPaginate during scrolling once the visible items come within itemsToPaginateCount of the
 * last item; it only works with LinearLayoutManager and does nothing for other managers. It fires
 * on every scroll event inside that zone, so onPaginate can be called repeatedly.
 */
package ru.bralalia.bratano.ui.views.utils.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewPaginationScrollListener(
    private val itemsToPaginateCount: Int = 2,
    private val onPaginate: (v: RecyclerView) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(v: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(v, dx, dy)
        val layoutManager = v.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val visible = layoutManager.childCount
            val looksAt = layoutManager.findFirstVisibleItemPosition()
            val total = layoutManager.itemCount
            // Example: 5 visible items, the first at position 13, 20 in total and a threshold of 2
            // give 18 >= 18, so it triggers; total > 0 stops an empty list from paginating.
            if (visible + looksAt >= total - itemsToPaginateCount && total > 0) {
                onPaginate(v)
            }
        }
    }
}
