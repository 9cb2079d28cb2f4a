/*
 * Pairs two required strings, id and serviceId, for a referral request.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.referral

data class LoyaltyReferralRequest(
    val id: String,
    val serviceId: String,
)
