/*
 * Loyalty screen state; all fields default to empty, so a no-argument instance means no data.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

data class LoyaltyPresentModel(
    val points: String = "",
    val pointsSubtitle: String = "",
    val hint: String = "",
    val levels: List<Level> = emptyList(),
    val items: List<LoyaltyItemPresentModel> = emptyList()
)
