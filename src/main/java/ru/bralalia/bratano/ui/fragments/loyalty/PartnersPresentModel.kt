/*
 * Loyalty-list entry holding a titled partner section, its service entries and a hasMore flag.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

import ru.bralalia.bratano.ui.fragments.clinic.ServicePresentModel

data class PartnersPresentModel(
    val id: Int,
    val title: String,
    val subtitle: String,
    val hasMore: Boolean,
    val items: List<ServicePresentModel>
) : LoyaltyItemPresentModel()
