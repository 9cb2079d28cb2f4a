/*
 * Shows two snapping drums of integer items side by side, each backed by its own
 * DrumRecyclerViewAdapter, with an optional text delimiter between them. The init block inflates
 * the layout and then sets up both lists the same way. A shared scroll listener passes the
 * centered position to the adapter. Callers feed each side through setLeftDrumData and
 * setRightDrumData, then read selections from either side's subject, the merged stream or the
 * getters.
 */
package ru.bralalia.bratano.ui.views.drums

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.max
import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.adapters.views.DrumRecyclerViewAdapter
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.recycler.CenterLayoutManager
import ru.bralalia.bratano.ui.views.utils.recycler.TopBottomBetweenDecoration

class DrumDoublePickerView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val rvDataLeft by bindView<RecyclerView>(R.id.rvDataLeft)
    private val rvDataRight by bindView<RecyclerView>(R.id.rvDataRight)
    private val tvDelimiter by bindView<TextView>(R.id.tvDelimiter)

    private val leftDrumRecyclerViewAdapter: DrumRecyclerViewAdapter<Int> = DrumRecyclerViewAdapter(textGravity = Gravity.END or Gravity.CENTER_VERTICAL)
    private val rightDrumRecyclerViewAdapter: DrumRecyclerViewAdapter<Int> = DrumRecyclerViewAdapter(textGravity = Gravity.START or Gravity.CENTER_VERTICAL)

    /**
     * The merged stream emits selections from both drums, and an emitted item does not say which
     * side it came from.
     */
    val selectedItemSubject: Observable<DrumPresentModel<Int>> by lazy {
        leftSelectedItemSubject.mergeWith(rightSelectedItemSubject)
    }
    val leftSelectedItemSubject: PublishSubject<DrumPresentModel<Int>> by lazy {
        leftDrumRecyclerViewAdapter.selectedItemSubject
    }
    val rightSelectedItemSubject: PublishSubject<DrumPresentModel<Int>> by lazy {
        rightDrumRecyclerViewAdapter.selectedItemSubject
    }

    var leftTextGravity: Int
        get() = leftDrumRecyclerViewAdapter.textGravity
        set(value) {
            leftDrumRecyclerViewAdapter.textGravity = value
        }

    var rightTextGravity: Int
        get() = rightDrumRecyclerViewAdapter.textGravity
        set(value) {
            rightDrumRecyclerViewAdapter.textGravity = value
        }

    init {
        // The layout is inflated before initRecycler because the views bound by id come from this
        // layout.
        View.inflate(context, R.layout.view_drum_double_picker, this)

        initRecycler(rvDataLeft, leftDrumRecyclerViewAdapter)
        initRecycler(rvDataRight, rightDrumRecyclerViewAdapter)
    }

    private fun initRecycler(rv: RecyclerView, adapter: DrumRecyclerViewAdapter<Int>) {
        rv.layoutManager = CenterLayoutManager(context).apply {
            isAutoMeasureEnabled = false
            setTimeForScrolling(1)
        }
        rv.adapter = adapter
        // With no item animator, data updates replace items without animating them.
        rv.itemAnimator = null

        // The snap helper makes a scroll come to rest with an item centered. That lines up with
        // the listener, which picks the view under the vertical midpoint.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(rv)

        rv.addOnScrollListener(OnScrollPickCenterItemListener())

        // Both spacings are given in dp and converted to pixels for this display's density before
        // the decoration receives them.
        val decorationTBDp = 84f
        val decorationBBDp = 16f
        val decorationTB = DimensionsConverter.convertDpToPixel(decorationTBDp, context)
        val decorationBB = DimensionsConverter.convertDpToPixel(decorationBBDp, context)
        rv.addItemDecoration(TopBottomBetweenDecoration(decorationTB, decorationBB))
    }

    fun changeDelimiter(delimiterText: String) {
        // GONE removes the delimiter from the layout entirely, so no blank gap is left between the
        // drums.
        if (TextUtils.isEmpty(delimiterText)) {
            tvDelimiter.visibility = View.GONE
        } else {
            tvDelimiter.text = delimiterText
            tvDelimiter.visibility = View.VISIBLE
        }
    }

    fun scrollLeftToPosition(position: Int) {
        // The scroll is posted so it runs after pending layout, which lets a call made right after
        // setting data reach the new items. Negative positions are clamped to 0.
        rvDataLeft.post {
            rvDataLeft.smoothScrollToPosition(max(0, position))
        }
    }

    fun scrollRightToPosition(position: Int) {
        rvDataRight.post {
            rvDataRight.smoothScrollToPosition(max(0, position))
        }
    }

    /**
     * The list, which may be null, goes straight to the adapter, and the adapter decides how a
     * null list is handled.
     */
    fun setLeftDrumData(data: List<DrumPresentModel<Int>>?) {
        leftDrumRecyclerViewAdapter.updateData(data)
    }


    fun setRightDrumData(data: List<DrumPresentModel<Int>>?) {
        rightDrumRecyclerViewAdapter.updateData(data)
    }

    fun getLeftSelectedItem(): DrumPresentModel<Int>? {
        // An empty drum returns null without reading selectedItem, so callers need not check the
        // item count themselves.
        return if (leftDrumRecyclerViewAdapter.itemCount == 0) null else leftDrumRecyclerViewAdapter.selectedItem
    }

    fun getRightSelectedItem(): DrumPresentModel<Int>? {
        return if (rightDrumRecyclerViewAdapter.itemCount == 0) null else rightDrumRecyclerViewAdapter.selectedItem
    }
}
