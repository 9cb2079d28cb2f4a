/*
 * Ordered, titled block grouping clinic service models under one id.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class ServicesBlockModel(
    val id: Int,
    val order: Int,
    val title: String,
    val items: List<ClinicServiceModel>
)
