/*
 * Groups order items under a type, matched against the companion's two constants.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class ItemsSection(

    val type: String? = "",

    val items: List<OrderItem>? = emptyList()
) {
    companion object {
        const val TYPE_COUPLED  = "coupled"
        const val TYPE_SIMPLE   = "simple"
    }
}
