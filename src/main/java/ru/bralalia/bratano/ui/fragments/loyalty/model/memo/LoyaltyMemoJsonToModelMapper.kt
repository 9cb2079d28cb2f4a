/*
 * Converts the nullable parsed memo tree into the non-null model, turning each missing string into
 * an empty string and each missing list into an empty list at every level.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.memo

import ru.bralalia.bratano.base.Mapper

class LoyaltyMemoJsonToModelMapper : Mapper<LoyaltyMemoJson, LoyaltyMemo> {
    /**
     * A null input yields a memo with an empty title and no blocks. Block order is kept, so blocks
     * with types null and "text" map to "" and "text".
     */
    override fun map(from: LoyaltyMemoJson?): LoyaltyMemo {
        return from?.let {
            LoyaltyMemo(
                title = it.title ?: "",
                blocks = it.blocks?.map { block ->
                    LoyaltyMemoBlock(
                        type = block.type ?: "",
                        content = block.content ?: "",
                        link = block.link ?: "",
                        levels = block.levels?.map { level ->
                            LoyaltyMemoLevel(
                                title = level.title ?: "",
                                description = level.description ?: ""
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList()
            )
        } ?: LoyaltyMemo(
            title = "",
            blocks = emptyList()
        )
    }
}
