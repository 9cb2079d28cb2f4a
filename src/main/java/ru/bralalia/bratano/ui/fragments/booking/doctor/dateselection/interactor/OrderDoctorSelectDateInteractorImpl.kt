/*
 * Keeps the loaded dates and the index of the chosen one in memory. getOrderDates must emit before
 * the other methods index into the list, and dateAndTime reads back what setSelectedDate and
 * selectInterval stored.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection.interactor

import io.reactivex.Observable
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectInterval
import ru.bralalia.bratano.ui.fragments.order.main.SelectedDateAndTimeModel
import ru.bralalia.bratano.ui.fragments.order.main.doctor.OrderDoctorSelectRepository
import ru.bralalia.bratano.ui.fragments.order.main.doctor.OrderDoctorSelectRepositoryImpl

class OrderDoctorSelectDateInteractorImpl(
    private val repository: OrderDoctorSelectRepository = OrderDoctorSelectRepositoryImpl()
) : OrderDoctorSelectDateInteractor {

    private val availableDates = mutableListOf<OrderDoctorSelectDate>()
    private var dateIndex = 0

    override fun getOrderDates(): Observable<List<OrderDoctorSelectDate>> = repository.intervals().doOnNext {
        availableDates.addAll(it)
    }


    override fun intervals(): List<OrderDoctorSelectInterval> = availableDates[dateIndex].periods ?: listOf()

    override fun setSelectedDate(date: OrderDoctorSelectDate) {
        // indexOf relies on equals, so a date not in the list gives -1 and later indexing throws.
        dateIndex = availableDates.indexOf(date)
    }

    override fun selectInterval(id: String) {
        // map runs only for its side effect: with periods a, b, c and id "b", only b ends up
        // checked.
        availableDates[dateIndex].periods?.map { it.isChecked = it.slotId == id }
    }

    override fun dateAndTime(): SelectedDateAndTimeModel = if (availableDates.isNotEmpty()) {
        val date = availableDates[dateIndex]
        SelectedDateAndTimeModel(
            title = date.title ?: "",
            intervalId = if (intervals().isNotEmpty()) date.periods?.firstOrNull { it.isChecked == true }?.slotId
                ?: ""
            else ""
        )
    } else SelectedDateAndTimeModel("", "")
}
