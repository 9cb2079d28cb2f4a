/*
 * Non-null level whose id defaults to -1 and title to an empty string.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LevelModel(
    val id: Int = -1,
    val title: String = ""
)
