/*
 * Converts a stored Realm date into the domain OrderDoctorSelectDate, keeping its title and
 * mapping each linked interval with the interval mapper.
 */
package ru.bralalia.bratano.ui.fragments.order.main.doctor.cache

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectInterval

class OrderDoctorSelectDateFromRealmMapper(
        private val intervalMapper: Mapper<OrderDoctorSelectIntervalRealm, OrderDoctorSelectInterval> =
                OrderDoctorSelectIntervalFromRealmMapper(),
) : Mapper<OrderDoctorSelectDateRealm, OrderDoctorSelectDate> {
    override fun map(from: OrderDoctorSelectDateRealm): OrderDoctorSelectDate {
        return OrderDoctorSelectDate(
                title = from.title,
                periods = from.intervals.map(intervalMapper::map),
        )
    }
}
