/*
 * Immutable display data for one clinic service, with a flag for new ones.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class ServicePresentModel(
    val id: Int,
    val title: String,
    val image: String,
    val isNew: Boolean
)
