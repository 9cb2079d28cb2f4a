/*
 * Ordered list of small banners, as built by SmallBannersRealmToModelMapper.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class SmallBannersBlockModel(
    val order: Int,
    val items: List<SmallBannerModel>
)
