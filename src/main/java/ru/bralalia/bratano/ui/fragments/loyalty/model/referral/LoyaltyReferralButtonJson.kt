/*
 * Holds a referral button's optional title and link, both null when absent.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.referral

data class LoyaltyReferralButtonJson(
    val title: String? = null,
    val link: String? = null,
)
