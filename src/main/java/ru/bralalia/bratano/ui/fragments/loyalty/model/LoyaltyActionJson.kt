/*
 * Raw loyalty action payload; every field is nullable and defaults to null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyActionJson(
    val title: String? = null,
    val items: List<LoyaltyActionItemJson>? = null
)
