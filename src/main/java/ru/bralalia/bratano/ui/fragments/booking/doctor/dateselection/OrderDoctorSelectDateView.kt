/*
 * Screen driven by the date presenter: loading, error, closing, the date list as drum items, and
 * the interval list after each change.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection

import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate

interface OrderDoctorSelectDateView {
    fun showLoading()
    fun showUnknownError()
    fun close()
    fun showContent(dates: List<DrumPresentModel<OrderDoctorSelectDate>>)
    fun showIntervals(intervals: List<OrderDoctorSelectIntervalPresentModel>)
}
