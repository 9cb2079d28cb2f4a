/*
 * Data for one small banner; an empty deeplink skips the tap analytics event.
 */
package ru.bralalia.bratano.ui.fragments.main

data class SmallBannersItemPresentModel(
    val id: Int,
    val image: String,
    val deeplink: String,
    val checkHealth: Boolean
)
