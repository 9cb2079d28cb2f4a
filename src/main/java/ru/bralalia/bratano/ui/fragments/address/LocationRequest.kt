/*
 * Latitude and longitude pair used as the AddressRequest coordinates.
 */
package ru.bralalia.bratano.ui.fragments.address

data class LocationRequest(
    val latitude: Double,
    val longitude: Double
)
