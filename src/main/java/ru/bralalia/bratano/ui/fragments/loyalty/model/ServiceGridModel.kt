/*
 * Non-null counterpart of ServiceGridJson with no defaults, so every field must be supplied.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ServiceGridModel(
    val id: Int,
    val order: Int,
    val title: String,
    val subtitle: String,
    val hasMore: Boolean,
    val services: List<ServiceModel>
)
