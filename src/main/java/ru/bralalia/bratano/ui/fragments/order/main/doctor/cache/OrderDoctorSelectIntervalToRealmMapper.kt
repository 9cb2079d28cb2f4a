/*
 * Maps an interval with nullable fields into its Realm form, replacing each null with a fixed
 * default.
 */
package ru.bralalia.bratano.ui.fragments.order.main.doctor.cache

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectInterval

class OrderDoctorSelectIntervalToRealmMapper : Mapper<OrderDoctorSelectInterval, OrderDoctorSelectIntervalRealm> {
    override fun map(from: OrderDoctorSelectInterval): OrderDoctorSelectIntervalRealm {
        return OrderDoctorSelectIntervalRealm(
            id = from.slotId ?: "",
            isChecked = from.isChecked == true,
            isEnabled = from.isEnabled ?: true,
            title = from.title ?: "",
            subtitle = from.subtitle ?: ""
        )
    }
}
