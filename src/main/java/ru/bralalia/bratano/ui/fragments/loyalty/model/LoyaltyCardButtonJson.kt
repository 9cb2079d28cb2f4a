/*
 * Nullable wire form of a card button; every field defaults to null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyCardButtonJson(
    val title: String? = null,
    val isEnabled: Boolean? = null,
    val link: String? = null
)
