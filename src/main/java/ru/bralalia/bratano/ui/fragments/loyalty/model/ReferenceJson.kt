/*
 * Pairs a text with a link; both default to null, so either may be absent.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ReferenceJson(
    val text: String? = null,
    val link: String? = null
)
