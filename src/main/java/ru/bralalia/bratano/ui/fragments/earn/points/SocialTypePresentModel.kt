/*
 * A row model holding the social entries shown in one horizontal list.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

data class SocialTypePresentModel(
    val items: List<SocialItemPresentModel> = emptyList()
) : ActionPresentModel()
