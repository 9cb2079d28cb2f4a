/*
 * Payload for the API's addAddress call: the address text fields plus coordinates.
 */
package ru.bralalia.bratano.ui.fragments.address

data class AddressRequest(
    val addressFull: String,
    val comment: String,
    val entrance: String,
    val flat: String,
    val floor: String,
    val intercomCode: String,
    val name: String,
    val coordinates: LocationRequest
)
