/*
 * Raw add-email texts; both the title and the description may be null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyAddEmailJson(
    val title: String? = null,
    val description: String? = null
)
