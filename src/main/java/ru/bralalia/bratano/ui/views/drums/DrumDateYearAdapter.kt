/*
 * Lists one drum item per calendar year, from minDate's year through maxDate's year, each labelled
 * with its year number. Positions map to years by offset from minDate.
 */
package ru.bralalia.bratano.ui.views.drums

import android.view.Gravity
import org.joda.time.LocalDate

class DrumDateYearAdapter(
        textGravity: Int = Gravity.START,
        minDate: LocalDate = LocalDate.now(),
        maxDate: LocalDate = LocalDate.now()) : DrumDateAdapter(textGravity, minDate, maxDate) {

    override fun setRange(selectedDate: LocalDate, minDate: LocalDate, maxDate: LocalDate) {
        this.minDate = minDate
        this.maxDate = maxDate
        notifyDataSetChanged()
    }

    override fun getDate(position: Int): LocalDate {
        // Keeps minDate's month and day, so position 2 from 2020-03-15 gives 2022-03-15.
        return minDate.plusYears(position)
    }

    override fun getDatePosition(date: LocalDate): Int {
        return date.year - minDate.year
    }

    override fun getItem(position: Int): DrumDatePickerModel {
        val date = getDate(position)
        return DrumDatePickerModel(date.year.toString(), date)
    }

    override fun getItemCount(): Int {
        // Both ends are counted, so minDate in 2020 and maxDate in 2024 give 5 items.
        return maxDate.year - minDate.year + 1
    }
}
