/*
 * Converts a date and its optional list of periods into a Realm date object. Each period goes
 * through an injectable interval mapper, which defaults to OrderDoctorSelectIntervalToRealmMapper.
 */
package ru.bralalia.bratano.ui.fragments.order.main.doctor.cache

import io.realm.RealmList
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectDate
import ru.bralalia.bratano.ui.fragments.order.main.OrderDoctorSelectInterval

class OrderDoctorSelectDateToRealmMapper(
    private val intervalMapper: Mapper<OrderDoctorSelectInterval, OrderDoctorSelectIntervalRealm> =
        OrderDoctorSelectIntervalToRealmMapper()
) : Mapper<OrderDoctorSelectDate, OrderDoctorSelectDateRealm> {

    override fun map(from: OrderDoctorSelectDate): OrderDoctorSelectDateRealm {
        val periodsRealm = RealmList<OrderDoctorSelectIntervalRealm>()

        // If periods is null, the RealmList stays empty instead of failing. Period order is kept,
        // and a null title is stored as an empty string.
        from.periods?.forEach {
            periodsRealm.add(intervalMapper.map(it))
        }

        return OrderDoctorSelectDateRealm(
            title = from.title ?: "",
            intervals = periodsRealm
        )
    }
}
