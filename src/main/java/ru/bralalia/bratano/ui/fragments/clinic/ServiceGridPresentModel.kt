/*
 * Holds a service grid ready for display: texts, a more-flag and its cells.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class ServiceGridPresentModel(
    val title: String,
    val subtitle: String,
    val hasMore: Boolean,
    val services: List<ServicePresentModel>,
)
