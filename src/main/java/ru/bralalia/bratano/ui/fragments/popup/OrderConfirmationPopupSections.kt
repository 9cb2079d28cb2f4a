/*
 * Groups the mapped text, link and icon entry lists for one confirmation popup.
 */
package ru.bralalia.bratano.ui.fragments.popup

data class OrderConfirmationPopupSections(
    val text: List<OrderConfirmationPopupText>,
    val link: List<OrderConfirmationPopupLink>,
    val icon: List<OrderConfirmationPopupIcon>
)
