/*
 * Holds a titled, subtitled group of partner records together with an id and an order value.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

import ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject

data class PartnersService(
    val id: Int,
    val title: String,
    val subtitle: String,
    val order: Int,
    val services: List<PartnerRealmObject>,
)
