/*
 * Price summary for a step; the step mapper sets showMore.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class PricePresentModel(
    val title: String = "",
    val total: String = "",
    val showMore: Boolean = false
)
