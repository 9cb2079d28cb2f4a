/*
 * Raw parsed level; a null title or description maps to an empty string.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.memo

data class LoyaltyMemoLevelJson(
    val title: String?,
    val description: String?
)
