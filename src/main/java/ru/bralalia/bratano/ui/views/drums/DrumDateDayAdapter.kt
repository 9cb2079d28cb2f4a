/*
 * Provides the day column of the drum picker. Its items are consecutive days from minDate to
 * maxDate, titled with the day-of-month number.
 */
package ru.bralalia.bratano.ui.views.drums

import android.view.Gravity
import org.joda.time.Days
import org.joda.time.LocalDate

class DrumDateDayAdapter(textGravity: Int = Gravity.START, minDate: LocalDate = LocalDate.now(), maxDate: LocalDate = LocalDate.now())
    : DrumDateAdapter(textGravity, minDate, maxDate) {

    override fun setRange(selectedDate: LocalDate, minDate: LocalDate, maxDate: LocalDate) {
        val monthProperty = selectedDate.dayOfMonth()
        val startDate = monthProperty.withMinimumValue()
        val endDate = monthProperty.withMaximumValue()

        // The range is clamped to the month of selectedDate. Example: selected 10 Feb 2020, min 5
        // Feb and max 1 Mar give 5..29 Feb. Each assignment triggers the base class's reload and
        // emission.
        this.minDate = if (minDate.isAfter(startDate)) minDate else startDate
        this.maxDate = if (maxDate.isBefore(endDate)) maxDate else endDate
        notifyDataSetChanged()
    }

    override fun getDate(position: Int): LocalDate = minDate.plusDays(position)

    /**
     * This inverts getDate only for dates in the same month as minDate.
     */
    override fun getDatePosition(date: LocalDate) = date.dayOfMonth - minDate.dayOfMonth

    override fun getItem(position: Int) = getDate(position).run { DrumDateAdapter.DrumDatePickerModel(dayOfMonth.toString(), this) }

    /**
     * Both ends are included, so min equal to max gives one item.
     */
    override fun getItemCount() = Days.daysBetween(minDate, maxDate).days + 1
}
