/*
 * Raw parsed block; every field is nullable until the mapper fills in defaults.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.memo

data class LoyaltyMemoBlockJson(
    val type: String?,
    val content: String?,
    val link: String?,
    val levels: List<LoyaltyMemoLevelJson>?
)
