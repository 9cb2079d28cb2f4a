/*
 * Button title and link, both nullable and null when not supplied.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ButtonJson(
    val title: String? = null,
    val link: String? = null
)
