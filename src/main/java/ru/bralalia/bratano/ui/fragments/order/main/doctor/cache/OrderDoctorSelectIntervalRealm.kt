/*
 * Realm-persisted form of an interval. Every field has a non-null default, and isEnabled defaults
 * to true.
 */
package ru.bralalia.bratano.ui.fragments.order.main.doctor.cache

import io.realm.RealmObject

open class OrderDoctorSelectIntervalRealm(
    var id: String = "",
    var isChecked: Boolean = false,
    var isEnabled: Boolean = true,
    var title: String = "",
    var subtitle: String = ""
) : RealmObject()
