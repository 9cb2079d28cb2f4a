/*
 * Carries the card button's label and whether it can be tapped.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.newbie

data class NewbieCardButtonPresentModel(
    val title: String,
    val isEnabled: Boolean
)
