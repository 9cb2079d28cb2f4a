/*
 * One social entry: its icon and its link strings, which default to empty.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

import ru.bralalia.bratano.model.image.icon.Icon

data class SocialItemPresentModel(
    val links: List<String> = emptyList(),
    val icon: Icon
)
