/*
 * Holds a loyalty action's title and its ordered display items.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

data class EarnPointsPresentModel(
    val title: String,
    val items: List<ActionPresentModel>,
)
