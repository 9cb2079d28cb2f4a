/*
 * Referral data whose fields are all optional and null by default, including a nested button with
 * its own title and link.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.referral

data class LoyaltyReferralJson(
    val promo: String? = null,
    val title: String? = null,
    val description: String? = null,
    val legacyTitle: String? = null,
    val legacyText: String? = null,
    val shareText: String? = null,
    val button: LoyaltyReferralButtonJson? = null
)
