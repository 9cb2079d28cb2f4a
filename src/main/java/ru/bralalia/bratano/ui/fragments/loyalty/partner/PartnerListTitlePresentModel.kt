/*
 * A list row holding a title, empty by default.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

data class PartnerListTitlePresentModel(val title: String = ""): PartnerListItemPresentModel()
