/*
 * Clinic screen state: a subtitle plus item blocks in the order the mapper sorted.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class ClinicPresentModel(
    val subtitle: String,
    val items: List<ClinicItemPresentModel>
)
