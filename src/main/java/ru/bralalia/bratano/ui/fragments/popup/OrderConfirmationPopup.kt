/*
 * Holds a confirmation popup's title, whether it can be closed, and its sections.
 */
package ru.bralalia.bratano.ui.fragments.popup

data class OrderConfirmationPopup(
    val title: String,
    val hasCloseOption: Boolean,
    val sections: OrderConfirmationPopupSections
)
