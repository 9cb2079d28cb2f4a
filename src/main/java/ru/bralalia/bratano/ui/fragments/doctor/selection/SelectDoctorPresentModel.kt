/*
 * Row data for one doctor card; every field has a default, and only isFavorite is mutable.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

data class SelectDoctorPresentModel(
    val id: Int = -1,
    val fullName: String = "",
    val subtitle: String = "",
    val photo: String = "",
    val slots: List<TimeSlotPresentModel> = listOf(),
    var isFavorite: Boolean = false
)
