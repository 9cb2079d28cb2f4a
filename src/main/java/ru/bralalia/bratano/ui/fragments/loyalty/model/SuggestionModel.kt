/*
 * Non-null counterpart of SuggestionJson; id and order default to -1, texts to empty strings.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class SuggestionModel(
    val id: Int = -1,
    val order: Int = -1,
    val title: String = "",
    val subtitle: String = ""
)
