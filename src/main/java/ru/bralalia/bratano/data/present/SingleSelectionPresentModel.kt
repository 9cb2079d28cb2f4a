/*
 * Selectable item whose colorRes defaults to R.color.greyish_brown.
 */
package ru.bralalia.bratano.data.present

import ru.bralalia.bratano.R

data class SingleSelectionPresentModel(
    val id: Int,
    val string: String,
    val colorRes: Int = R.color.greyish_brown
)
