/*
 * Wraps a code-built RecyclerView in a FrameLayout and shows a single DocItemPresentModel through
 * a DocSuperAdapter. The list wraps its content height and has nested scrolling turned off, so an
 * outer scrolling parent is left to scroll it. Item clicks go from the adapter to this view's
 * onItemClick.
 */
package ru.bralalia.bratano.ui.fragments.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.base.adapters.DocItemPresentModel
import ru.bralalia.bratano.base.adapters.DocSuperAdapter
import ru.bralalia.bratano.ui.utils.dp
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration

class DocItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rvItems: RecyclerView

    private val adapter = DocSuperAdapter()

    var onItemClick: (DocItemPresentModel) -> Unit = { }

    init {
        rvItems = RecyclerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = this@DocItemsView.adapter
        }
        // A forwarding lambda rather than a direct assignment, so a handler set on this view after
        // construction is still the one called.
        adapter.onItemClick = {
            onItemClick(it)
        }
        rvItems.addItemDecoration(
            PaddingItemDecoration(
                16.dp(context),
                16.dp(context),
                0,
                16.dp(context)
            )
        )
        addView(rvItems)
    }

    fun show(item: DocItemPresentModel) {
        // Each call passes a one-element list, so only the given item is handed to the adapter.
        adapter.setData(listOf(item))
    }
}
