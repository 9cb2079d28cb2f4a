/*
 * A category as parsed from JSON, where any field may be absent.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.model

data class PartnerCategoryJson(
    val title: String?,
    val items: List<PartnerJson>?
)
