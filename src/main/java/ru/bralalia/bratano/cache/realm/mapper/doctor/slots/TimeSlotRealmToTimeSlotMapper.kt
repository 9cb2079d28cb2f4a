/*
 * Reads a cached Realm time slot back into the TimeSlot used by the order screen. The surge, if
 * present, is rebuilt as a Popup with its icon.
 */
package ru.bralalia.bratano.cache.realm.mapper.doctor.slots

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.TimeSlotRealmObject
import ru.bralalia.bratano.model.image.icon.IconJson
import ru.bralalia.bratano.ui.fragments.order.main.Popup
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot

class TimeSlotRealmToTimeSlotMapper: Mapper<TimeSlotRealmObject, TimeSlot> {

    override fun map(from: TimeSlotRealmObject?): TimeSlot {
        return if(from == null) {
            TimeSlot()
        } else {
            // A null surge gives a null Popup. When haveIcon() is false, a default IconJson is
            // used, and null icon fields become empty strings.
            TimeSlot(from.slotId, from.type, from.title,
                from.surge?.run { Popup(title, price, description,
                    if(haveIcon()) IconJson(icon?.url ?: "", icon?.constant ?: "") else IconJson() ) }
            )
        }
    }
}
