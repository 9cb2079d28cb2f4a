/*
 * Loyalty action item whose type, text, items list, button and link are all nullable and default
 * to null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import ru.bralalia.bratano.model.LinkJson

data class LoyaltyActionItemJson(
    val type: String? = null,
    val text: String? = null,
    val items: List<LoyaltyActionLinkItemJson>? = null,
    val button: ButtonJson? = null,
    val link: LinkJson? = null
)
