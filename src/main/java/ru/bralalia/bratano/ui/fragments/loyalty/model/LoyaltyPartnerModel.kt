/*
 * Same five properties as LoyaltyPartnerJson, but none is nullable or defaulted, and the popup and
 * items use model types.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPartnerModel(
    val title: String,
    val image: String,
    val isDark: Boolean,
    val popup: LoyaltyPartnerPopupModel,
    val items: List<PharmacyModel>,
)
