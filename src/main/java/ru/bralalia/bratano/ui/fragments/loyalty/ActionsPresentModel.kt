/*
 * A loyalty screen item with a title and a list of actions, both empty by default.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

import ru.bralalia.bratano.ui.fragments.loyalty.action.ActionPresentModel

data class ActionsPresentModel(
        val title: String = "",
        val items: List<ActionPresentModel> = emptyList()
) : LoyaltyItemPresentModel()
