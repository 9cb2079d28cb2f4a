/*
 * Pairs a popup element with the integer key used to sort it.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

class OrderedPopupElement<T : PopupElement>(
    val order: Int,
    val popupElement: T
)
