/*
 * Action list with a heading; defaults to an empty title and no items.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.action

data class ActionListPresentModel(
    val title: String = "",
    val items: List<ActionPresentModel> = listOf()
)
