/*
 * Describes one card: its heading, description, action rows and button. Only the button has no
 * default.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.newbie

data class NewbieCardPresentModel(
    val title: String = "",
    val description: String = "",
    val actions: List<NewbieActionPresentModel> = emptyList(),
    val button: NewbieCardButtonPresentModel
)
