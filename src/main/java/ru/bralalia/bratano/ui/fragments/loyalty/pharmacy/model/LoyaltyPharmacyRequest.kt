package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy.model

/**
 * Модель запроса аптек
 *
 * @property id - идентификатор
 */
data class LoyaltyPharmacyRequest(
    val id: String? = null
)
