/*
 * Converts a loaded memo block into its presentation model, chosen by the block's type string. It
 * copies content, link, and each level's title and description.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.loyalty.model.memo.LoyaltyMemoBlock

class LoyaltyMemoBlockModelToPresentMapper :
    Mapper<LoyaltyMemoBlock, LoyaltyMemoBlockPresentModel> {
    override fun map(from: LoyaltyMemoBlock?): LoyaltyMemoBlockPresentModel {
        // A null block yields a null type and falls to the else branch, as do unrecognised types,
        // giving a title block with empty text. For links, content becomes the shown link text and
        // link becomes reference.
        return when (from?.type) {
            "title" -> TitleBlockPresentModel(from.content)
            "text" -> TextBlockPresentModel(from.content)
            "example" -> ExampleBlockPresentModel(from.content)
            "levels" -> LevelsBlockPresentModel(from.levels.map {
                MemoLevelPresentModel(
                    it.title,
                    it.description
                )
            })
            "link" -> LinkBlockPresentModel(from.content, from.link)
            else -> TitleBlockPresentModel("")
        }
    }
}
