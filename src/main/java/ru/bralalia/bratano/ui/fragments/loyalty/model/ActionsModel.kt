/*
 * A titled action group with non-null fields, where a missing id or order defaults to -1.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ActionsModel(
    val id: Int = -1,
    val order: Int = -1,
    val title: String = "",
    val actions: List<ListActionModel> = listOf()
)
