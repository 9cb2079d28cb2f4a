/*
 * Non-null link group that the mapper builds from its JSON counterpart.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import ru.bralalia.bratano.model.image.icon.Icon

data class LoyaltyActionLinkModel(
    val links: List<String>,
    val icon: Icon
)
