/*
 * Contract for booking a visit time: load the available dates, pick one, read and check its
 * intervals, then read back the combined selection.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection.interactor

import io.reactivex.Observable
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectInterval
import ru.bralalia.bratano.ui.fragments.order.main.SelectedDateAndTimeModel

interface OrderDoctorSelectDateInteractor {
    fun getOrderDates(): Observable<List<OrderDoctorSelectDate>>
    fun intervals(): List<OrderDoctorSelectInterval>
    fun setSelectedDate(date: OrderDoctorSelectDate)
    /**
     * Takes an interval id, not a position.
     */
    fun selectInterval(id: String)
    fun dateAndTime(): SelectedDateAndTimeModel
}
