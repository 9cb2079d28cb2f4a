/*
 * A banner's id, order, title, background colour and link, each nullable and defaulting to null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class BannerJson(
    val id: Long? = null,
    val order: Int? = null,
    val title: String? = null,
    val backgroundColor: String? = null,
    val link: String? = null
)
