/*
 * Raw group of link strings with an optional icon, both nullable.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import ru.bralalia.bratano.model.image.icon.IconJson

data class LoyaltyActionLinkItemJson(
    val links: List<String>? = null,
    val icon: IconJson? = null
)
