/*
 * Describes a service grid in which every field, including the nested services list, defaults to
 * null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ServiceGridJson(
    val id: Int? = null,
    val order: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val hasMore: Boolean? = null,
    val services: List<ServiceJson>? = null
)
