/*
 * Inflates fragment_popular_services into itself and drives its RecyclerView with a
 * PopularServicesAdapter, plus a divider toggled per model. Kotlin runs initializers in
 * declaration order, so the inflating init block runs before the second init reads rvServices and
 * vDivider from the inflated layout. Clicks travel from the adapter through this view's
 * onItemClick, and show pushes the rows to the adapter and sets the divider.
 */
package ru.bralalia.bratano.ui.fragments.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf

class PopularServicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.fragment_popular_services, this)
    }

    private val rvServices: RecyclerView by bindView(R.id.rvServices)

    private val vDivider: View by bindView(R.id.vDivider)

    private val adapter = PopularServicesAdapter()

    var onItemClick: (PopularServicesItemPresentModel) -> Unit = { }

    init {
        // Forwards to the current handler so it can be replaced after construction
        adapter.onItemClick = { onItemClick(it) }
        rvServices.adapter = adapter
        rvServices.layoutManager = LinearLayoutManager(context)
        // With nested scrolling off, an outer scrolling parent is left to scroll the list along
        // with the rest of the screen.
        rvServices.isNestedScrollingEnabled = false
    }

    fun show(model: PopularServicesPresentModel) {
        adapter.show(model.services)
        // divider = false hides the divider, while true makes it visible.
        vDivider.goneIf(!model.divider)
    }
}
