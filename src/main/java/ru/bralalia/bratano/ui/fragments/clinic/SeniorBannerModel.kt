/*
 * Holds one senior banner: its id, order, deeplink and item content.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class SeniorBannerModel(
    val id: Int,
    val order: Int,
    val deeplink: String,
    val item: SeniorBannerItemModel,
)
