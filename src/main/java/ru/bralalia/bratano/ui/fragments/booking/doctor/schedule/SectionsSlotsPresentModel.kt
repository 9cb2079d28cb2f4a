/*
 * Holds one schedule section: a title and its time slots, both empty by default.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.schedule

import ru.bralalia.bratano.ui.fragments.doctor.selection.TimeSlotPresentModel

data class SectionsSlotsPresentModel(
    val sectionTittle: String = "",
    val slots: List<TimeSlotPresentModel> = emptyList(),
)
