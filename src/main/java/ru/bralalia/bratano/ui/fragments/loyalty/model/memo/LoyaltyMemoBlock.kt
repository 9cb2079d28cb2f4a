/*
 * One non-null memo block: a type string with content, link and a list of levels.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.memo

data class LoyaltyMemoBlock(
    val type: String,
    val content: String,
    val link: String,
    val levels: List<LoyaltyMemoLevel>
) {
    /**
     * Known type values; the mapper passes any type string through unchecked.
     */
    companion object {
        const val LEVELS_TYPE = "levels"
        const val TEXT_TYPE = "text"
        const val TITLE_TYPE = "title"
        const val LINK_TYPE = "link"
        const val EXAMPLE_TYPE = "example"
    }
}
