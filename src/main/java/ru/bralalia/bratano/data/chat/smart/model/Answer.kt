/*
 * In-memory answer model. Every field has a default, so Answer() yields id 0, empty strings, false
 * flags and no blocks.
 */
package ru.bralalia.bratano.data.chat.smart.model

data class Answer(
    val id: Int = 0,
    val analyticsId: String = "",
    val answerId: Int = 0,
    val title: String = "",
    val description: String = "",
    val hasNesting: Boolean = false,
    val nestedSelectionText: String = "",
    var squeezeNesting: Boolean = false,
    var selected: Boolean = false,
    val blocksIfSelected: List<Int> = emptyList()
)
