/*
 * Realm record for one selectable date and its intervals.
 */
package ru.bralalia.bratano.ui.fragments.order.main.doctor.cache

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Open, with defaults for every property, so Realm can subclass it and build it without arguments.
 */
open class OrderDoctorSelectDateRealm(
        var title: String = "",
        var intervals: RealmList<OrderDoctorSelectIntervalRealm> = RealmList(),
) : RealmObject()
