/*
 * Wraps a horizontal, snapping list of small banners in a view that can be placed in XML layouts.
 * init inflates the layout and wires the adapter's clicks: a tap sends an analytics event when the
 * banner has a deeplink, then calls onItemClick. show hands a new banner list to the adapter,
 * which replaces the old one.
 */
package ru.bralalia.bratano.ui.fragments.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.dp
import ru.bralalia.bratano.ui.views.utils.recycler.HorizontalItemDecoration

class SmallBannersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rvBanners: RecyclerView by bindView(R.id.rvBanners)
    private val adapter = SmallBannersAdapter()
    var onItemClick: (SmallBannersItemPresentModel) -> Unit = {}

    init {
        inflate(context, R.layout.fragment_small_banners, this)

        val dp16  = 16.dp(context)

        adapter.onItemClick = {
            if(it.deeplink.isNotEmpty()) {
                MasterAnalytics.getInstance().clinicGoBanner(it.deeplink)
            }
            onItemClick.invoke(it)
        }

        rvBanners.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@SmallBannersView.adapter
            // With no item animator, the full redraw from setData appears without change
            // animations.
            itemAnimator = null
            isNestedScrollingEnabled = false

            // LinearSnapHelper settles each scroll so the banner nearest the centre is centred.
            LinearSnapHelper().attachToRecyclerView(this)
            addItemDecoration(HorizontalItemDecoration(dp16, dp16, dp16, 0))
        }
    }

    fun show(banners: List<SmallBannersItemPresentModel>) {
        adapter.setData(banners)
    }
}
