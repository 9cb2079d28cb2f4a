/*
 * Pairs a clicked time slot with the title of the section it belongs to.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.schedule

import ru.bralalia.bratano.ui.fragments.doctor.selection.TimeSlotPresentModel

data class SelectedSectionedTimeSlotModel(
    val title: String = "",
    val slotModel: TimeSlotPresentModel = TimeSlotPresentModel()
)
