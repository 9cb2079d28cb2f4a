/*
 * Minimal list item made of an integer id and a title.
 */
package ru.bralalia.bratano.data.present

data class SingleSimplePresentModel(
    val id: Int,
    val title: String
)
