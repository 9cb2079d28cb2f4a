/*
 * One line of a price breakdown, whose type selects between showing text with a sum and showing
 * text only.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class OrderPriceDescription(
        val sum: String? = "",
        val title: String? = "",
        val type: String? = ""
) {
    companion object {
        const val TYPE_TEXT_WITH_PRICE = "textWithPrice"
        const val TYPE_ONLY_TEXT = "onlyText"
    }
}
