/*
 * Title and description for a surge, both empty by default.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderSurge(
        val title: String = "",
        val description: String = ""
)
