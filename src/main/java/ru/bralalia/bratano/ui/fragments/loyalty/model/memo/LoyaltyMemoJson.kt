/*
 * Raw parsed memo; a null title or block list becomes empty when mapped.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.memo

data class LoyaltyMemoJson(
    val title: String?,
    val blocks: List<LoyaltyMemoBlockJson>?
)
