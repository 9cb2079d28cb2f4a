/*
 * Non-null button title and link, each defaulting to an empty string.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ButtonModel(
    val title: String = "",
    val link: String = ""
)
