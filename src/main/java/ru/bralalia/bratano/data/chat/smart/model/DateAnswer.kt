/*
 * Holds a date range and the chosen date as strings.
 */
package ru.bralalia.bratano.data.chat.smart.model

data class DateAnswer(
    val minDate: String,
    val maxDate: String,
    val selectedDate: String
)
