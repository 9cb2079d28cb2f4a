/*
 * A titled group of action items whose fields are all nullable and default to null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ActionsJson(
    val id: Int? = null,
    val order: Int? = null,
    val title: String? = null,
    val items: List<ListActionJson>? = null
)
