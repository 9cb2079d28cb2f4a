package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy.model

/**
 * Модель местоположения аптеки
 *
 * @property latitude - широта
 * @property longitude - долгота
 */
data class LatLngModel(
    val latitude: Double,
    val longitude: Double
)
