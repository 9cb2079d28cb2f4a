/*
 * One row of address search results: id, title and subtitle text.
 */
package ru.bralalia.bratano.ui.fragments.address.search

data class AddressPresentModel(
    val id: Int = -1,
    val title: String = "",
    val subtitle: String = ""
)
