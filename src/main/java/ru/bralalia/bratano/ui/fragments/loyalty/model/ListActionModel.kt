/*
 * Non-null list action with defaults of -1 id, empty strings and isNew false; only icon stays
 * nullable.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import ru.bralalia.bratano.model.image.icon.IconJson

data class ListActionModel(
    val id: Int = -1,
    val title: String = "",
    val subtitle: String = "",
    val action: String = "",
    val isNew: Boolean = false,
    val icon: IconJson? = null,
)
