/*
 * A text and link pair with non-null fields, unlike LinkJson.
 */
package ru.bralalia.bratano.model

data class LinkModel(
    val text: String,
    val link: String
)
