/*
 * Clinic list entry wrapping a service package block under an id.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.ui.fragments.main.ServicePackagePresentModel

data class ClinicServiceBlockPresentModel(
    val id: Int,
    val block: ServicePackagePresentModel
) : ClinicItemPresentModel()
