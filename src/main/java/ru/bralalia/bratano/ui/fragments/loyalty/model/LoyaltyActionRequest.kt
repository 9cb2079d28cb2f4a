/*
 * Request carrying a single action type string and nothing else.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LoyaltyActionRequest(
    val type: String
)
