package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy.model

/**
 * Модель с информацией о местоположении аптеки
 *
 * @property lat - широта
 * @property lon - долгота
 */
data class LatLngJson(
    val lat: Double? = null,
    val lon: Double? = null
)
