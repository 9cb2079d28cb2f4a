/*
 * Holds a title and subtitle that default to empty strings, though null can still be passed.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderHeader(
    val title: String? = "",
    val subtitle: String? = ""
)
