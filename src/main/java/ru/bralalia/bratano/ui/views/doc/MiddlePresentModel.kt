/*
 * Plain data for a middle row: title, extra text, image, icon and divider flag.
 */
package ru.bralalia.bratano.ui.views.doc

import ru.bralalia.bratano.model.image.icon.Icon

data class MiddlePresentModel(
    val title: String = "",
    val extra: String = "",
    val image: Icon? = null,
    val icon: Icon? = null,
    val divider: Boolean = false
)
