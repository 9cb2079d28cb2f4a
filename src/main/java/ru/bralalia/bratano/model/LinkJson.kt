/*
 * Holds a text and link pair whose fields may be null or absent.
 */
package ru.bralalia.bratano.model

data class LinkJson(
    val text: String? = null,
    val link: String? = null)
