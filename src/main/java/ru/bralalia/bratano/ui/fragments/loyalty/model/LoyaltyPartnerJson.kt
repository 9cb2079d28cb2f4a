/*
 * Every property defaults to null, so an instance can be built with any subset of title, image,
 * dark flag, popup and items set.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPartnerJson(
    val title: String? = null,
    val image: String? = null,
    val isDark: Boolean? = null,
    val popup: LoyaltyPartnerPopupJson? = null,
    val items: List<PharmacyJson>? = null,
)
