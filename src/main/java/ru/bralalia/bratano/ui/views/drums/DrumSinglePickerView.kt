/*
 * Shows a single snapping drum of generic items. The init block connects a centering layout
 * manager, a snap helper, the center-picking scroll listener and a spacing decoration to one
 * DrumRecyclerViewAdapter, whose subject carries selections out. Data comes in through setData,
 * and scrollToPosition moves the drum once pending layout is done.
 */
package ru.bralalia.bratano.ui.views.drums

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import kotlin.math.max
import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.adapters.views.DrumRecyclerViewAdapter
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.recycler.CenterLayoutManager
import ru.bralalia.bratano.ui.views.utils.recycler.TopBottomBetweenDecoration

class DrumSinglePickerView<T>(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val rvData by bindView<RecyclerView>(R.id.rvData)

    private val drumRecyclerViewAdapter: DrumRecyclerViewAdapter<T> = DrumRecyclerViewAdapter()

    /**
     * The adapter's subject is read only on first access. Subscribers receive only later
     * emissions, because a PublishSubject does not replay past items.
     */
    val selectedItemSubject: PublishSubject<DrumPresentModel<T>> by lazy {
        drumRecyclerViewAdapter.selectedItemSubject
    }

    init {
        View.inflate(context, R.layout.view_drum_single_picker, this)

        rvData.layoutManager = CenterLayoutManager(context).apply {
            isAutoMeasureEnabled = false
            setTimeForScrolling(1)
        }
        rvData.adapter = drumRecyclerViewAdapter
        rvData.itemAnimator = null

        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(rvData)
        rvData.addOnScrollListener(OnScrollPickCenterItemListener())


        // The spacings are the same dp values the double picker uses and are converted with the
        // display density.
        val decorationTBDp = 84f
        val decorationBBDp = 16f
        val decorationTB = DimensionsConverter.convertDpToPixel(decorationTBDp, context)
        val decorationBB = DimensionsConverter.convertDpToPixel(decorationBBDp, context)

        rvData.addItemDecoration(TopBottomBetweenDecoration(decorationTB, decorationBB))
    }

    fun scrollToPosition(position: Int) {
        // The scroll is posted so it runs after pending layout, and a negative position becomes 0.
        rvData.post {
            rvData.smoothScrollToPosition(max(0, position))
        }
    }

    fun setData(data: List<DrumPresentModel<T>>?) {
        drumRecyclerViewAdapter.updateData(data)
    }

    fun getSelectedItem(): DrumPresentModel<T>? {
        // Unlike the double picker, this does not check for an empty drum, so the result for no
        // data depends on the adapter.
        return drumRecyclerViewAdapter.selectedItem
    }
}
