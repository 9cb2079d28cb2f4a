/*
 * Display data for one partner row; the id links clicks back.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.bottom

data class PartnerPresentModel(val id: Int, val title: String, val imageUrl: String)
