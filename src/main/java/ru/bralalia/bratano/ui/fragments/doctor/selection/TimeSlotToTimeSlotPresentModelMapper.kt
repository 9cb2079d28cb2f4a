/*
 * Converts a TimeSlot into its present model and replaces each null field with an empty string.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot

class TimeSlotToTimeSlotPresentModelMapper : Mapper<TimeSlot, TimeSlotPresentModel> {
    override fun map(from: TimeSlot?): TimeSlotPresentModel {
        // A null slot gives a model whose fields are all empty.
        from?.let {
            return TimeSlotPresentModel(it.slotId.orEmpty(), it.title.orEmpty(), it.type.orEmpty())
        } ?: return TimeSlotPresentModel()
    }
}
