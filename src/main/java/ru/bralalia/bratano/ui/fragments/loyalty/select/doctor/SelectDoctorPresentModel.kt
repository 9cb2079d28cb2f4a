/*
 * Wraps the list of rows for the selection screen, empty by default.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.select.doctor

data class SelectDoctorPresentModel(
    val doctors: List<DoctorPresentModel> = listOf(),
)
