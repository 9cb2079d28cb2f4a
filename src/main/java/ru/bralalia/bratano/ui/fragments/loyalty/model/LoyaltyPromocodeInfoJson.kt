/*
 * Description and a list of LoyaltyPromocodeItemJson entries, both nullable and defaulting to
 * null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPromocodeInfoJson(
    val description: String? = null,
    val items: List<LoyaltyPromocodeItemJson>? = null,
)
