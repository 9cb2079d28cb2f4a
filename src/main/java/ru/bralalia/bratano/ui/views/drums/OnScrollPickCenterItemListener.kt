/*
 * Sets the selection to the item at the vertical middle of a scrolled RecyclerView, but only when
 * its adapter implements SelectableItemAdapter.
 */
package ru.bralalia.bratano.ui.views.drums

import androidx.recyclerview.widget.RecyclerView

class OnScrollPickCenterItemListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(scrolledRecyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(scrolledRecyclerView, dx, dy)
        val adapter = scrolledRecyclerView.adapter

        val selectableItemAdapter = adapter as? SelectableItemAdapter
        selectableItemAdapter?.let {
            // This probes x = 0 at half the height. If that point falls in a gap, no view is found
            // and the selection stays unchanged.
            val centerView = scrolledRecyclerView.findChildViewUnder(0f, (scrolledRecyclerView.height / 2).toFloat())

            centerView?.let {
                val centerPosition = scrolledRecyclerView.getChildAdapterPosition(it)
                scrolledRecyclerView.post {
                    selectableItemAdapter.selectedItemPosition = centerPosition
                }
            }
        }
    }
}
