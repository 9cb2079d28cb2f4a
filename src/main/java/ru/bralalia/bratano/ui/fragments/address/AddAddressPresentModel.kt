/*
 * Immutable state for the add-address screen; by default creation is off and every text field is
 * empty.
 */
package ru.bralalia.bratano.ui.fragments.address

data class AddAddressPresentModel(
    val creationAvailable: Boolean = false,
    val cityAndStreet: String = "",
    val entrance: String = "",
    val floor: String = "",
    val flat: String = "",
    val selectedIntercomCode: String = "",
    val commentary: String = ""
)
