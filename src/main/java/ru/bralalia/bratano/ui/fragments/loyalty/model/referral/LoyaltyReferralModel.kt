/*
 * Referral data with no nullable fields: strings default to empty and the button to a fresh
 * ButtonModel, so readers skip null checks.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.referral

import ru.bralalia.bratano.ui.fragments.loyalty.model.ButtonModel

data class LoyaltyReferralModel(
    val promo: String = "",
    val title: String = "",
    val description: String = "",
    val legacyTitle: String = "",
    val legacyText: String = "",
    val shareText: String = "",
    val button: ButtonModel = ButtonModel(),
)
