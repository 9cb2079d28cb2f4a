/*
 * Realm object grouping a titled list of TimeSlotRealmObject entries; the defaults give an empty
 * title and an empty list.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmList
import io.realm.RealmObject

open class SectionSlotsRealmObject(var title: String = "",
                                   var slots: RealmList<TimeSlotRealmObject> = RealmList()) : RealmObject() {

    companion object {
        const val FIELD_TITLE = "title"
    }
}
