/*
 * Holds one action row's title, subtitle, completion flag and action string.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.newbie

data class NewbieActionPresentModel(
    val title: String = "",
    val subtitle: String = "",
    val isCompleted: Boolean = false,
    val action: String
)
