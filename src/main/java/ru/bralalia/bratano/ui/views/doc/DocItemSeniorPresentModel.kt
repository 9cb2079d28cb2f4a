/*
 * Holds what a senior doc item shows: three texts with their colors, plus an image, an icon and a
 * background.
 */
package ru.bralalia.bratano.ui.views.doc

import android.graphics.Color

/**
 * Only title is required; every color defaults to white, and the other parts default to empty
 * strings or EMPTY values.
 */
data class DocItemSeniorPresentModel(
    val title: String,
    val titleColor: Int = Color.WHITE,
    val subtitle: String = "",
    val subtitleColor: Int = Color.WHITE,
    val extraTitle: String = "",
    val extraTitleColor: Int = Color.WHITE,
    val image: ItemSeniorImagePresentModel = ItemSeniorImagePresentModel.EMPTY,
    val icon: ItemSeniorIconPresentModel = ItemSeniorIconPresentModel.EMPTY,
    val background: ItemSeniorBackground = ItemSeniorCustomBackground.EMPTY
)
