/*
 * Builds a date picker from three snapping wheels, one RecyclerView each for day, month and year.
 * Picks cascade downward: a year pick re-ranges the month wheel, and a month pick re-ranges the
 * day wheel. The day adapter's selection is the picker's result. setSelectedDate scrolls the
 * wheels to a target date and sets two flags, so the cascade does not re-range a lower wheel while
 * its own scroll is still pending. After changing enabledPickers, call notifyPickersChanged to
 * apply visibility and alignment.
 */
package ru.bralalia.bratano.ui.views.drums

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.recycler.CenterLayoutManager
import ru.bralalia.bratano.ui.views.utils.recycler.TopBottomBetweenDecoration

class DrumDatePickerView : RelativeLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    private val rvDateDay  by bindView<RecyclerView>(R.id.rvDateDay)
    private val rvDateMonth by bindView<RecyclerView>(R.id.rvDateMonth)
    private val rvDateYear by bindView<RecyclerView>(R.id.rvDateYear)

    // true while a scroll to the preselected date is still pending for that picker
    private var isSelectingDay : Boolean = false
    private var isSelectingMonth : Boolean = false
    private var preSelectedDate = LocalDate.now()

    /**
     * Emits only the day wheel's picks. It must be lazy because dayAdapter is initialised on a
     * later line and would still be null here.
     */
    val selectedDateSubject: PublishSubject<LocalDate> by lazy { dayAdapter.datePickedSubject }

    private val dayAdapter: DrumDateAdapter = DrumDateDayAdapter(Gravity.END or Gravity.CENTER_VERTICAL)
    private val monthAdapter = DrumDateMonthAdapter(Gravity.CENTER,
            monthsArray = context.resources.getStringArray(R.array.months_declension))
    private val yearAdapter: DrumDateAdapter = DrumDateYearAdapter(Gravity.START or Gravity.CENTER_VERTICAL)

    val enabledPickers: MutableSet<Picker> = mutableSetOf(
            Picker.DAY, Picker.MONTH, Picker.YEAR)

    /**
     * Only the year adapter receives the bound directly; the month and day wheels get it through
     * setRange in setDateToPicker.
     */
    var minDate: LocalDate = LocalDate.now()
        set(value) {
            field = value
            yearAdapter.minDate = minDate
        }

    var maxDate: LocalDate = LocalDate.now()
        set(value) {
            field = value
            yearAdapter.maxDate = maxDate
        }


    init {
        View.inflate(context, R.layout.view_drum_date_picker, this)

        // While a scroll to the preselected month is pending, a year pick leaves the month range
        // alone, so the month position being scrolled to stays valid.
        yearAdapter.datePickedSubject.subscribe {
            if (!isSelectingMonth) setMonthPickerYear(it)
        }

        monthAdapter.datePickedSubject.subscribe {
            // The pending flag clears once the month wheel lands on the preselected month. The day
            // range still follows the month unless a day scroll is pending.
            if (isSelectingMonth) {
                if (isSelectedMonthEquals(preSelectedDate)) isSelectingMonth = false
            }
            if (!isSelectingDay) setDayPickerMonth(it)
        }

        // Day picks only end the pending day scroll; nothing lies below the day wheel to update.
        dayAdapter.datePickedSubject.subscribe {
            if (isSelectingDay) {
                if (isSelectedDayEquals(preSelectedDate)) isSelectingDay = false
            }
        }

        initDateRecycler(rvDateYear, yearAdapter)
        initDateRecycler(rvDateMonth, monthAdapter)
        initDateRecycler(rvDateDay, dayAdapter)

        // Applies the visibility and alignment of the default set, which has all three wheels
        // enabled.
        notifyPickersChanged()
    }

    private fun initDateRecycler(rv: RecyclerView, dateAdapter: DrumDateAdapter) {

        val topBottomPadding = DimensionsConverter.convertDpToPixel(84f, context)
        val sideMargin = DimensionsConverter.convertDpToPixel(16f, context)

        val layoutManager = CenterLayoutManager(rv.context)
        layoutManager.isAutoMeasureEnabled = false
        layoutManager.timeForScrolling = CenterLayoutManager.TIME_DEFAULT

        rv.layoutManager = layoutManager
        rv.adapter = dateAdapter
        rv.itemAnimator = null

        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(rv)

        rv.addOnScrollListener(OnScrollPickCenterItemListener())
        rv.addItemDecoration(TopBottomBetweenDecoration(topBottomPadding, sideMargin))
    }

    fun notifyPickersChanged() {
        // With three wheels, day aligns END, month CENTER and year START. With a single wheel,
        // every wheel centres.
        rvDateDay.visibility = if (enabledPickers.contains(Picker.DAY)) View.VISIBLE else View.GONE
        dayAdapter.textGravity =
                if (enabledPickers.size > 1) Gravity.END or Gravity.CENTER_VERTICAL else Gravity.CENTER

        rvDateMonth.visibility = if (enabledPickers.contains(Picker.MONTH)) View.VISIBLE else View.GONE
        // Month hugs its neighbour only when exactly two wheels show. With DAY and MONTH it aligns
        // START; with MONTH and YEAR it aligns END.
        monthAdapter.textGravity =
                if (enabledPickers.size == 2) {
                    if (enabledPickers.contains(Picker.YEAR))
                        Gravity.END or Gravity.CENTER_VERTICAL
                    else Gravity.START or Gravity.CENTER_VERTICAL
                } else Gravity.CENTER
        // A lone wheel uses R.array.months; otherwise it uses R.array.months_declension.
        monthAdapter.monthsArray = context.resources
                .getStringArray(if(enabledPickers.size == 1) R.array.months else R.array.months_declension)

        rvDateYear.visibility = if (enabledPickers.contains(Picker.YEAR)) View.VISIBLE else View.GONE
        yearAdapter.textGravity =
                if (enabledPickers.size > 1) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
    }

    /**
     * Re-ranges month and day to the target first, so positions are computed in the new ranges.
     * The year wheel is always scrolled. Month and day are scrolled only when their current
     * selection differs from the target, and their flags mark those scrolls as pending.
     */
    fun setSelectedDate(date: LocalDate) {
        preSelectedDate = date
        setMonthPickerYear(preSelectedDate)
        setDayPickerMonth(preSelectedDate)
        isSelectingDay = !isSelectedDayEquals(date)
        isSelectingMonth = !isSelectedMonthEquals(date)
        setSelectedDateFor(preSelectedDate, rvDateYear, yearAdapter)
        if (isSelectingMonth) setSelectedDateFor(preSelectedDate, rvDateMonth, monthAdapter)
        if (isSelectingDay) setSelectedDateFor(preSelectedDate, rvDateDay, dayAdapter)
    }

    private fun isSelectedMonthEquals(date: LocalDate): Boolean {
        return (date.monthOfYear == monthAdapter.selectedDate.monthOfYear)
    }

    private fun isSelectedDayEquals(date: LocalDate): Boolean {
        return (date.dayOfMonth == dayAdapter.selectedDate.dayOfMonth)
    }

    /**
     * The scroll is posted, so it runs after any layout pending from a range change.
     */
    private fun setSelectedDateFor(date: LocalDate, rv: RecyclerView, rvAdapter: DrumDateAdapter) {
        val position = rvAdapter.getDatePosition(date)
        rv.post { rv.smoothScrollToPosition(position) }
    }

    /**
     * Returns the day adapter's whole LocalDate, not a date assembled from all three wheels.
     */
    fun getSelectedDate(): LocalDate = dayAdapter.selectedDate

    private fun setMonthPickerYear(selectedYear: LocalDate) {
        setDateToPicker(rvDateMonth, monthAdapter, selectedYear)
    }

    private fun setDayPickerMonth(selectedMonth: LocalDate) {
        setDateToPicker(rvDateDay, dayAdapter, selectedMonth)
    }

    /**
     * Saves the current selection before setRange replaces the range, then scrolls to where that
     * selection lies in the new range. The position is clamped to 0..itemCount-1, so -1 becomes 0
     * and 40 with 31 items becomes 30. An empty adapter gives 0.
     */
    private fun setDateToPicker(rv: RecyclerView, adapter: DrumDateAdapter, date: LocalDate) {
        val selectedDate = adapter.selectedDate
        adapter.setRange(date, minDate, maxDate)

        val position = adapter.getDatePosition(selectedDate)

        val scrollPosition = Math.max(0, Math.min(adapter.itemCount - 1, position))
        rv.post { rv.smoothScrollToPosition(scrollPosition) }
    }

    enum class Picker {
        DAY, MONTH, YEAR
    }
}
