/*
 * Title and subtitle text pair, both defaulting to empty strings.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class HeaderPresentModel(
        val title: String = "",
        val subtitle: String = ""
)
