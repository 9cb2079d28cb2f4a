/*
 * Immutable popup data built by the repository, carrying display content plus the showCount and
 * shownTimes counters read from Realm.
 */
package ru.bralalia.bratano.ui.fragments.popup

import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.ui.fragments.loyalty.model.ButtonModel

data class PopupModel(
        val id: Int,
        val showCount: Int,
        val shownTimes: Int,
        val title: String,
        val description: String,
        val button: ButtonModel,
        val icon: Icon)
