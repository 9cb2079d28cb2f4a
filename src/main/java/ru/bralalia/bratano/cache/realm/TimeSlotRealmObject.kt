/*
 * Realm-persisted time slot holding an id, type, display title and an optional surge;
 * SectionsSlotsToRealmMapper builds these and TimeSlotRealmToTimeSlotMapper reads them back.
 */
package ru.bralalia.bratano.cache.realm

import io.realm.RealmObject

open class TimeSlotRealmObject: RealmObject {

    var slotId: String = ""
    var type: String = ""
    var title: String = ""
    var surge: SurgeRealmObject? = null

    /**
     * Realm instantiates RealmObject subclasses through a public no-argument constructor, and a
     * secondary constructor with defaults does not provide one.
     */
    constructor()

    constructor(slotId: String = "", type: String = "",
                title: String = "", surge: SurgeRealmObject? = null) {
        this.slotId = slotId
        this.type = type
        this.title = title
        this.surge = surge
    }

    companion object {
        const val FIELD_TITLE = "title"
    }

}
