/*
 * Holds an order's total and title as display text, plus its itemised breakdown, all defaulting to
 * empty.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderPrice(
        val total: String = "",
        val title: String = "",
        val priceDescriptions: List<OrderPriceDescription> = emptyList()
)
