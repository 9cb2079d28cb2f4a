/*
 * Nullable wire form of a loyalty card, with texts, actions and an optional button, all defaulting
 * to null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyCardJson(
    val id: Int? = null,
    val order: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val actions: List<ActionJson>? = null,
    val button: LoyaltyCardButtonJson? = null
)
