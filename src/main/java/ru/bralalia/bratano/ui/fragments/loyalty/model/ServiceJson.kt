/*
 * Describes one service entry whose id, title, image, link and isNew all default to null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ServiceJson(
    val id: Int? = null,
    val title: String? = null,
    val image: String? = null,
    val link: String? = null,
    val isNew: Boolean? = null
)
