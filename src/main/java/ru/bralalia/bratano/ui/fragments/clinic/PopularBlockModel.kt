/*
 * Groups clinic service models into one block with an id and an order value.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class PopularBlockModel(val id: Int, val order: Int, val items: List<ClinicServiceModel>
)
