package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy

import com.google.android.gms.maps.model.LatLng

/**
 * Модель аптеки
 *
 * @property latLng - координаты аптеки
 * @property title - название аптеки
 * @property description - описание аптеки
 */
data class PharmacyPresentModel(
    val title: String,
    val description: String,
    val latLng: LatLng
)
