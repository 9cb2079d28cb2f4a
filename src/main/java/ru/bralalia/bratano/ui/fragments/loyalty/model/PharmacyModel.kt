/*
 * Non-null counterpart of PharmacyJson; every value must be supplied at construction.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class PharmacyModel (
    val title: String,
    val description: String,
    val lat: Double,
    val lon: Double
)
