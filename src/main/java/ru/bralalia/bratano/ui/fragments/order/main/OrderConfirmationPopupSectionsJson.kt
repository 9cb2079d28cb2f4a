/*
 * Holds three nullable lists of popup text, link-item and icon entries, each null by default.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderConfirmationPopupSectionsJson(
    val text: List<OrderConfirmationPopupTextJson>? = null,
    val linkItem: List<OrderConfirmationPopupLinkItemJson>? = null,
    val icon: List<OrderConfirmationPopupIconJson>? = null
)
