/*
 * Immutable row data for one action; only icon has a default, a default-constructed Icon.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.action

import ru.bralalia.bratano.model.image.icon.Icon

data class ActionPresentModel(
    val id: Int,
    val title: String,
    val subtitle: String,
    val icon: Icon = Icon(),
    val action: String,
    val isNew: Boolean
)
