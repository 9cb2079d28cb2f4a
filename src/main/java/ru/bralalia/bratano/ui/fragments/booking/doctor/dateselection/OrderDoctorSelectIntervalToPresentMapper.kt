/*
 * Converts a time slot into its display model without nulls. Missing id, title or subtitle becomes
 * an empty string, and isChecked and isEnabled are true only when the source value is exactly
 * true, so a null counts as false.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectInterval

internal class OrderDoctorSelectIntervalToPresentMapper : Mapper<OrderDoctorSelectInterval, OrderDoctorSelectIntervalPresentModel> {

    override fun map(from: OrderDoctorSelectInterval): OrderDoctorSelectIntervalPresentModel {
        return OrderDoctorSelectIntervalPresentModel(
                id = from.slotId.orEmpty(),
                isChecked = from.isChecked == true,
                isEnabled = from.isEnabled == true,
                title = from.title.orEmpty(),
                subtitle = from.subtitle.orEmpty()
        )
    }

}
