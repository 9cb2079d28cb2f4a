/*
 * Titled text entry for the loyalty list; every parameter has a default, so it builds without
 * arguments.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

data class SuggestionPresentModel(
    val id: Int = -1,
    val title: String = "",
    val text: String = ""
) : LoyaltyItemPresentModel()
