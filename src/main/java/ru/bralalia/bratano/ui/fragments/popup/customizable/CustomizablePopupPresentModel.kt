/*
 * Holds the title and the element list that the fragment renders.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

data class CustomizablePopupPresentModel(
    val title: String,
    val elements: List<PopupElement>
)
