/*
 * Partner button with a required title and popup, unlike LoyaltyPartnerButtonJson, whose fields
 * are nullable.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPartnerButtonModel(
    val title: String,
    val popup: LoyaltyPartnerButtonPopupModel,
)
