/*
 * Describes a suggestion whose id, order, title and subtitle each default to null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class SuggestionJson(
    val id: Int? = null,
    val order: Int? = null,
    val title: String? = null,
    val subtitle: String? = null
)
