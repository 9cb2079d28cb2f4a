/*
 * Both id and title are nullable and default to null, so either may be absent.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyPromocodeItemJson(
    val id: String? = null,
    val title: String? = null
)
