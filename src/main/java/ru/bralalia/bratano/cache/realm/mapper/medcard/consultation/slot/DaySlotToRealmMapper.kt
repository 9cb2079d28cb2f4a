/*
 * Builds a new DaySlotRealm from a DaySlot, the reverse of DaySlotFromRealmMapper. It converts the
 * nested time slots with one TimeSlotToRealmMapper that it reuses.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.slot

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm
import ru.bralalia.bratano.data.DaySlot

class DaySlotToRealmMapper : Mapper<DaySlot, DaySlotRealm> {

    val timeSlotMapper: TimeSlotToRealmMapper =
        TimeSlotToRealmMapper()

    override fun map(from: DaySlot): DaySlotRealm =
        DaySlotRealm().apply {
            titleLeft = from.titleLeft
            titleRight = from.titleRight
            // A null items list is stored as null and not as an empty list.
            items = from.items?.map { timeSlotMapper.map(it) }
        }
}
