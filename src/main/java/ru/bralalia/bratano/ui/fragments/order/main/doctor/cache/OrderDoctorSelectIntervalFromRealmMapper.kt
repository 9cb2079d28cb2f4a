/*
 * Turns a stored OrderDoctorSelectIntervalRealm back into an OrderDoctorSelectInterval by copying
 * each field directly, with id becoming slotId. Fields that were null before saving come back as
 * the defaults the to-Realm mapper wrote.
 */
package ru.bralalia.bratano.ui.fragments.order.main.doctor.cache

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectInterval

class OrderDoctorSelectIntervalFromRealmMapper : Mapper<OrderDoctorSelectIntervalRealm, OrderDoctorSelectInterval> {
    override fun map(from: OrderDoctorSelectIntervalRealm): OrderDoctorSelectInterval {
        return OrderDoctorSelectInterval(
            slotId = from.id,
            isChecked = from.isChecked,
            isEnabled = from.isEnabled,
            title = from.title,
            subtitle = from.subtitle
        )
    }
}
