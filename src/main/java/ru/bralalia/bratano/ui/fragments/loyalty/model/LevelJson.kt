/*
 * Level id and title, both nullable and null when not supplied.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class LevelJson(
    val id: Int? = null,
    val title: String? = null
)
