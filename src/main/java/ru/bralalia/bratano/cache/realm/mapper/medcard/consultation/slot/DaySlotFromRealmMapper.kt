/*
 * Builds a new DaySlot from a cached DaySlotRealm. It copies both titles and converts each nested
 * time slot with one TimeSlotFromRealmMapper that it reuses.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.slot

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm
import ru.bralalia.bratano.data.DaySlot

class DaySlotFromRealmMapper : Mapper<DaySlotRealm, DaySlot> {

    val timeSlotMapper: TimeSlotFromRealmMapper =
        TimeSlotFromRealmMapper()

    override fun map(from: DaySlotRealm): DaySlot =
        DaySlot().apply {
            titleLeft = from.titleLeft
            titleRight = from.titleRight
            // A null items list stays null; otherwise each stored slot becomes one TimeSlot, in
            // the same order.
            items = from.items?.map { timeSlotMapper.map(it) }
        }
}
