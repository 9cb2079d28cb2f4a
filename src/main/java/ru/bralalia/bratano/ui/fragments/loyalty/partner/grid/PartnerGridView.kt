/*
 * A LinearLayout that shows a titled, horizontally scrolling grid of services filled from a
 * ServiceGridPresentModel. The constructor inflates the layout and sets up the RecyclerView with a
 * horizontal grid, spacing decorations and snapping. It also forwards clicks on the "more" view to
 * onMoreClick. show() is where data comes in: it sets the texts, hides parts that aren't needed,
 * adjusts the title margin, picks the row count and passes the list to the adapter. Item clicks
 * live on the adapter, so onItemClick reads and writes that.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.grid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.text.isBlank
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.clinic.ServiceGridAdapter
import ru.bralalia.bratano.ui.fragments.clinic.ServiceGridPresentModel
import ru.bralalia.bratano.ui.fragments.clinic.ServicePresentModel
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.views.utils.recycler.HorizontalGridPaddingItemDecoration

class PartnerGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val tvSubtitle: TextView by bindView(R.id.tvSubtitle)
    private val vMore: View by bindView(R.id.vMore)
    private val rvServices: RecyclerView by bindView(R.id.rvServices)

    private val adapter = ServiceGridAdapter()
    /**
     * Created lazily on first access, which happens in init; in a horizontal grid the span count
     * is the number of rows.
     */
    private val layoutManager by lazy { GridLayoutManager(context, MAX_SPAN_COUNT, GridLayoutManager.HORIZONTAL, false) }

    var onMoreClick: () -> Unit = {}
    /**
     * Has no backing field: the getter and setter go straight to the adapter's handler.
     */
    var onItemClick: (ServicePresentModel) -> Unit
        get() = adapter.onItemClick
        set(value) { adapter.onItemClick = value }

    init {
        inflate(context, R.layout.view_services_grid, this)

        rvServices.layoutManager = layoutManager
        rvServices.adapter = adapter
        rvServices.addItemDecoration(HorizontalGridPaddingItemDecoration(DimensionsConverter.convertDpToPixel(16F, context)))
        rvServices.addItemDecoration(HorizontalEdgePaddingItemDecoration(DimensionsConverter.convertDpToPixel(48F, context)))
        // This stops the list from passing nested scroll events to a scrolling parent.
        rvServices.isNestedScrollingEnabled = false
        // After a fling, the snap helper settles the list so the nearest item is centred.
        LinearSnapHelper().attachToRecyclerView(rvServices)

        vMore.setOnClickListener { onMoreClick() }
        adapter.onItemClick = onItemClick
    }

    fun show(model: ServiceGridPresentModel) {
        tvTitle.text = model.title
        vMore.goneIf(!model.hasMore)

        tvSubtitle.text = model.subtitle
        tvSubtitle.goneIf(model.subtitle.isBlank())

        val layoutParams = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        // This reads the visibility set by goneIf just above, so the subtitle must be updated
        // first. With no subtitle the title gets a 6dp bottom margin; otherwise it reuses the
        // title's top margin.
        val bottomMargin = if (tvSubtitle.visibility == View.GONE) {
            DimensionsConverter.convertDpToPixel(6F, context)
        } else {
            layoutParams.topMargin
        }
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            bottomMargin
        )
        // The params object is set back on the view so that the new margin is applied.
        tvTitle.layoutParams = layoutParams

        // Four or fewer services use two rows and five or more use three; for example, 4 gives 2
        // and 5 gives 3.
        layoutManager.spanCount = if (model.services.size <= AMOUNT_FOR_SMALL_SPAN) SMALL_SPAN else MAX_SPAN_COUNT

        adapter.setData(model.services)
    }

    companion object {
        private const val SMALL_SPAN = 2
        private const val MAX_SPAN_COUNT = 3
        private const val AMOUNT_FOR_SMALL_SPAN = 4
    }

}
