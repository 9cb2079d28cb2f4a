/*
 * A loyalty screen banner item with an id, text and background colour.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

data class BannerPresentModel(
        val id: Long,
        val text: String,
        val backgroundColor: String
) : LoyaltyItemPresentModel()
