/*
 * Partner button as parsed data, where a missing title or popup stays null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPartnerButtonJson(
    val title: String? = null,
    val popup: LoyaltyPartnerButtonPopupJson? = null,
)
