/*
 * Popup data whose four properties all default to null, nesting a ReferenceJson link and a
 * LoyaltyPartnerButtonJson.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPartnerPopupJson(
    val title: String? = null,
    val description: String? = null,
    val link: ReferenceJson? = null,
    val button: LoyaltyPartnerButtonJson? = null,
)
