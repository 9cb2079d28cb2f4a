/*
 * Display data for one popular-service row; a blank badgeTitle hides its badge.
 */
package ru.bralalia.bratano.ui.fragments.main

data class PopularServicesItemPresentModel(
    val id: Int,
    val title: String,
    val image: String,
    val badgeTitle: String
)
