/*
 * Shows a bottom sheet where the user picks a date on a drum picker and then a time interval from
 * a list, and leaves every decision to a presenter. The fragment passes picker selections,
 * interval taps, close taps and done taps to the presenter. Through the view methods it
 * implements, the presenter can show loading, dates, intervals or an error, or close the sheet.
 * The presenter is created lazily on first use and is started in onActivityCreated, after the
 * views are wired in onViewCreated; onDestroy tells it to stop. The chosen date and time leave
 * through onDateSelected, whose callback is stored on the presenter.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.android.synthetic.main.fragment_order_doctor_select_date.*

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate
import ru.bralalia.bratano.ui.fragments.order.main.SelectedDateAndTimeModel
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.drums.DrumSinglePickerView
import ru.bratano.tools.android.context.toast
import ru.bratano.tools.android.view.gone
import ru.bratano.tools.android.view.visible
import ru.bralalia.bratano.ui.utils.LockableBottomSheetBehavior

class OrderDoctorSelectDateFragment : BottomFragment(), OrderDoctorSelectDateView {

    companion object {
        const val TAG = "OrderDoctorSelectDateFragment"

        @JvmStatic
        fun newInstance(): OrderDoctorSelectDateFragment {
            return OrderDoctorSelectDateFragment()
        }
    }

    private val vDatePicker by bindView<DrumSinglePickerView<OrderDoctorSelectDate>>(R.id.vDatePicker)
    private val adapter = OrderDoctorIntervalAdapter()
    private val presenter by lazy {
        OrderDoctorSelectDatePresenter(this)
    }

    /**
     * The callback is kept on the presenter, so setting it before the views exist creates the
     * presenter at that point.
     */
    var onDateSelected: (SelectedDateAndTimeModel) -> Unit
        get() = presenter.onDateAndTimeSelected
        set(value) {
            presenter.onDateAndTimeSelected = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return addContentView(super.onCreateView(inflater, container, savedInstanceState), inflater.inflate(R.layout.fragment_order_doctor_select_date, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.onItemClick = presenter::onTimeIntervalClick
        vClose.setOnClickListener {
            presenter.onCloseClick()
        }
        btnDone.setOnClickListener {
            presenter.onDoneClick()
        }
        rvTimeIntervals.layoutManager = LinearLayoutManager(context)
        rvTimeIntervals.adapter = adapter
        // picker errors are ignored
        vDatePicker.selectedItemSubject.subscribe({
            // Only the element of the picked drum item reaches the presenter.
            presenter.onDateSelected(it.element)
        }, {})
        setExpandContentEnabled(true)
        collapse()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is started here rather than in onViewCreated, so the adapter and all
        // listeners are already set when it first updates the view.
        presenter.onCreate()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun createBottomSheetBehavior(): BottomSheetBehavior<*> {
        // The behavior is locked and hideable. It is attached to the container only when the
        // container's layout params are CoordinatorLayout params, and it is returned either way.
        return LockableBottomSheetBehavior<View>().apply {
            locked = true
            isHideable = true
            (bottomSheetContainer.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = this
        }
    }

    override fun showContent(dates: List<DrumPresentModel<OrderDoctorSelectDate>>) {
        // Hides the progress view and shows the content before the picker receives the dates;
        // showLoading reverses this.
        vProgress.gone()
        vgContent.visible()
        vDatePicker.setData(dates)
    }

    override fun showIntervals(intervals: List<OrderDoctorSelectIntervalPresentModel>) {
        adapter.setData(intervals)
    }

    override fun showLoading() {
        vgContent.gone()
        vProgress.visible()
    }

    override fun showUnknownError() {
        context.toast(getString(R.string.something_went_wrong))
    }

    override fun close() {
        hide()
    }
}
