/*
 * Provides the month column of the drum picker. Its items run from minDate's month to maxDate's
 * month and take their titles from monthsArray by month number.
 */
package ru.bralalia.bratano.ui.views.drums

import android.view.Gravity
import org.joda.time.LocalDate

/**
 * monthsArray is indexed by monthOfYear - 1, so it must hold twelve entries.
 */
class DrumDateMonthAdapter(textGravity: Int = Gravity.START, minDate: LocalDate = LocalDate.now(), maxDate: LocalDate = LocalDate.now(), monthsArray: Array<String> = Array(size = 12) { "" })
    : DrumDateAdapter(textGravity, minDate, maxDate) {

    var monthsArray = monthsArray
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun setRange(selectedDate: LocalDate, minDate: LocalDate, maxDate: LocalDate) {
        val monthProperty = selectedDate.monthOfYear()
        val startDate = monthProperty.withMinimumValue()
        val endDate = monthProperty.withMaximumValue()

        // withMinimumValue and withMaximumValue keep the day, so for 15 Jun 2021 the year is 15
        // Jan..15 Dec. With min 10 Mar 2021 and max 1 Jan 2022, the range becomes 10 Mar..15 Dec,
        // which is 10 items.
        this.minDate = if (minDate.isAfter(startDate)) minDate else startDate
        this.maxDate = if (maxDate.isBefore(endDate)) maxDate else endDate
        notifyDataSetChanged()
    }

    // Joda's plusMonths keeps minDate's day-of-month and clamps it to the month's last day when
    // that month is shorter.
    override fun getDate(position: Int): LocalDate = minDate.plusMonths(position)

    override fun getDatePosition(date: LocalDate) = date.monthOfYear - minDate.monthOfYear

    override fun getItem(position: Int): DrumDateAdapter.DrumDatePickerModel = getDate(position).run { DrumDateAdapter.DrumDatePickerModel(monthsArray[monthOfYear - 1], this) }

    // Only month numbers are compared, so the count holds when both bounds fall in the same year,
    // as setRange ensures.
    override fun getItemCount() = maxDate.monthOfYear - minDate.monthOfYear + 1
}
