/*
 * One partner row; by default id is -1 and title and image are empty.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

data class PartnerListPartnerPresentModel(
    val id: Int = -1,
    val title: String = "",
    val image: String = ""
): PartnerListItemPresentModel()
