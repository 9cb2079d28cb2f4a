/*
 * Converts a stored section of time slots into the model shown on the schedule screen. The section
 * title is copied, and each slot is reduced to its id, title and type.
 */
package ru.bralalia.bratano.cache.realm.mapper.doctor.slots

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject
import ru.bralalia.bratano.ui.fragments.booking.doctor.schedule.SectionsSlotsPresentModel
import ru.bralalia.bratano.ui.fragments.doctor.selection.TimeSlotPresentModel

class SectionsSlotsRealmToPresentModelMapper: Mapper<SectionSlotsRealmObject, SectionsSlotsPresentModel> {

    override fun map(from: SectionSlotsRealmObject?): SectionsSlotsPresentModel {
        return if(from == null) {
            SectionsSlotsPresentModel()
        } else {
            // Slot order is kept by map. Each surge is not carried over, and the model receives
            // title before type, which is the reverse of the Realm constructor's order.
            SectionsSlotsPresentModel(
                sectionTittle = from.title,
                slots = from.slots.map { TimeSlotPresentModel(it.slotId, it.title, it.type) }
            )
        }
    }
}
