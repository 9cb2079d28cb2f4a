/*
 * Left and right answer drums with the delimiter between them.
 */
package ru.bralalia.bratano.data.chat.smart.model

data class DoublePickerAnswer(
    val leftDrum: List<Answer>,
    val delimiter: String,
    val rightDrum: List<Answer>
)
