/*
 * Pharmacy data in which title, description, lat and lon may each be null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class PharmacyJson (
    val title: String? = null,
    val description: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
)
