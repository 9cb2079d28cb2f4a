/*
 * An app-side partner entry with non-null fields.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.model

data class Partner(
    val id: Int,
    val title: String,
    val image: String,
    val link: String
)
