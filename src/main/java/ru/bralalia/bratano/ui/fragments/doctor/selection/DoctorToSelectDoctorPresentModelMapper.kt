/*
 * Turns a list of doctors into screen models, converting each doctor's slots through the injected
 * slot mapper; sex and experience are not carried over.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

import ru.bralalia.bratano.base.Mapper

class DoctorToSelectDoctorPresentModelMapper(private val mapper: TimeSlotToTimeSlotPresentModelMapper =
                                                     TimeSlotToTimeSlotPresentModelMapper()) :
        Mapper<List<Doctor>, List<SelectDoctorPresentModel>> {

    override fun map(from: List<Doctor>?): List<SelectDoctorPresentModel> {
        // A null input yields an empty list rather than null.
        return from?.map { doc ->
            val slots = doc.slots.map { mapper.map(it) }
            SelectDoctorPresentModel(
                    doc.id, doc.name, doc.subtitle, doc.photo,
                    slots)
        } ?: emptyList()
    }
}
