/*
 * Immutable loyalty-list entry grouping a titled, described set of newbie actions with one card
 * button.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

import ru.bralalia.bratano.ui.fragments.loyalty.newbie.NewbieActionPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.newbie.NewbieCardButtonPresentModel

data class NewbieActionsPresentModel(
    val id: Int,
    val title: String,
    val description: String,
    val items: List<NewbieActionPresentModel>,
    val button: NewbieCardButtonPresentModel
) : LoyaltyItemPresentModel()
