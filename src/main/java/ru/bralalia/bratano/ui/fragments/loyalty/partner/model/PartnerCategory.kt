/*
 * A titled group of partners.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.model

data class PartnerCategory(val title: String, val partners: List<Partner>)
