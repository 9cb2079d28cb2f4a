/*
 * One small banner with its image, deeplink and checkHealth flag.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class SmallBannerModel(
    val id: Int,
    val image: String,
    val deeplink: String,
    val checkHealth: Boolean
)
