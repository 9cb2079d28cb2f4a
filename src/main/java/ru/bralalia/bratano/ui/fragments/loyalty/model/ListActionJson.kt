/*
 * List action fields, all nullable and defaulting to null; the icon uses the shared IconJson type.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import ru.bralalia.bratano.model.image.icon.IconJson

data class ListActionJson(
    val id: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val action: String? = null,
    val isNew: Boolean? = null,
    val icon: IconJson? = null,
)
