/*
 * Request holding an optional partner id, which defaults to null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.coupon

data class LoyaltyPartnerRequest(val id: String? = null)
