/*
 * Clinic list entry wrapping a service grid under an id.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class ClinicServiceGridPresentModel(
    val id: Int,
    val grid: ServiceGridPresentModel
) : ClinicItemPresentModel()
