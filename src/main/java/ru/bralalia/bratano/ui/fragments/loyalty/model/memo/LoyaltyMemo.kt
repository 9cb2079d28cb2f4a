/*
 * Non-null memo model: a title plus its ordered content blocks.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.memo

data class LoyaltyMemo(
    val title: String,
    val blocks: List<LoyaltyMemoBlock>
)
