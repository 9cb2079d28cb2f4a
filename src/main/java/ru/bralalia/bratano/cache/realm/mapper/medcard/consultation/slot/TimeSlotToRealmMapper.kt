/*
 * Copies five fields of a TimeSlot into a new TimeSlotRealm, and DaySlotToRealmMapper calls it
 * once for each item.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.slot

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm
import ru.bralalia.bratano.data.TimeSlot

class TimeSlotToRealmMapper : Mapper<TimeSlot, TimeSlotRealm> {

    override fun map(from: TimeSlot): TimeSlotRealm =
        TimeSlotRealm().apply {
            id = from.id
            text = from.text
            urgency = from.urgency
            // The this. qualifier picks the receiver's field, because a bare from here refers to
            // the parameter.
            this.from = from.from
            to = from.to
        }
}
