/*
 * Partner popup data where title, description and button default to null, but icon must always be
 * supplied.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPartnerButtonPopupJson(
    val title: String? = null,
    val description: String? = null,
    val button: ButtonJson? = null,
    val icon: LoyaltyPartnerIconJson,
)
