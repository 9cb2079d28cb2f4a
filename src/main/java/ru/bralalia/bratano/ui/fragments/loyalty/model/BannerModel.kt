/*
 * Immutable banner record; no field has a default, so each must be supplied.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class BannerModel(
    val id: Long,
    val order: Int,
    val title: String,
    val backgroundColor: String,
    val link: String
)
