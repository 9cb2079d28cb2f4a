/*
 * Titled group of time slots, where Gson reads the list from either a values or slots key.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import com.google.gson.annotations.SerializedName

data class DateSlot(
        val title: String? = "",
        @SerializedName(value = "values", alternate = ["slots"])
        val values: List<TimeSlot>? = emptyList()
)
