/*
 * Icon given by url or constant, each null when absent.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPartnerIconJson(
    val url: String? = null,
    val constant: String? = null,
)
