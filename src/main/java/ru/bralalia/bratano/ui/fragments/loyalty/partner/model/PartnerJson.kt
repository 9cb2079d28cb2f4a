/*
 * A partner as parsed from JSON, with every field nullable.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.model

data class PartnerJson(
    val id: Int?,
    val title: String?,
    val image: String?,
    val link: String?
)
