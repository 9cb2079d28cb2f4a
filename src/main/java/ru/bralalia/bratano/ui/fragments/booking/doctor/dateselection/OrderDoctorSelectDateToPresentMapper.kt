/*
 * Turns a date into a drum item labelled with the date's title, using an empty label when the
 * title is null, and keeps the date object itself inside the item.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate

internal class OrderDoctorSelectDateToPresentMapper : Mapper<OrderDoctorSelectDate, DrumPresentModel<OrderDoctorSelectDate>> {

    override fun map(from: OrderDoctorSelectDate): DrumPresentModel<OrderDoctorSelectDate> {
        val title: String = from.title.orEmpty()
        return DrumPresentModel<OrderDoctorSelectDate>(title, from)
    }

}
