/*
 * Holds one service card's data: id, title, type and image URL.
 */
package ru.bralalia.bratano.ui.fragments.main

data class ServicePackageItemPresentModel(
        val id: Int,
        val title: String,
        val type: String,
        val image: String
)
