/*
 * Holds one entry of a loyalty action: a type string plus optional text, link groups, button and
 * single link.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import ru.bralalia.bratano.model.LinkModel

data class LoyaltyActionItemModel(
    val type: String,
    val text: String = "",
    val items: List<LoyaltyActionLinkModel>? = null,
    val button: ButtonModel? = null,
    val link: LinkModel? = null
) {

    /**
     * Known values for type; the mapper copies the JSON type unchecked, so an empty or other
     * string can also appear.
     */
    companion object {
        const val TYPE_LINKS = "links"
        const val TYPE_BUTTON = "button"
        const val TYPE_TEXT = "text"
        const val TYPE_LINK = "link"
    }
}
