/*
 * Pairs an optional title with a list of intervals that defaults to empty rather than null.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderDoctorSelectDate(
    val title: String? = null,
    val periods: List<OrderDoctorSelectInterval>? = emptyList()
)
