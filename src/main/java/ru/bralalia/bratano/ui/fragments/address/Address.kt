/*
 * Address value whose defaults are empty strings and a location at 0.0, 0.0.
 */
package ru.bralalia.bratano.ui.fragments.address

import ru.bralalia.bratano.model.location.Location

data class Address(
    val cityAndCountry: String = "",
    val street: String = "",
    val location: Location = Location(0.0, 0.0)
)
