/*
 * Chosen slot with a display title and interval id, both required.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class SelectedDateAndTimeModel(
        val title: String,
        val intervalId: String
)
