/*
 * Serializable registration record pairing a country's numeric id, phone code and name.
 */
package ru.bralalia.bratano.data.registration

import java.io.Serializable

data class Country(
    val id: Int,
    val phoneCode: String,
    val name: String
) : Serializable
