/*
 * Holds a time slot's id, title and type, each empty by default.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

data class TimeSlotPresentModel(
    val id: String = "",
    val title: String = "",
    val type: String = ""
)
