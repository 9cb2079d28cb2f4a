/*
 * The chosen sex and experience, where an empty string means no restriction.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

data class DoctorsFilter(
    val sex: String = "",
    val experience: String = ""
)
