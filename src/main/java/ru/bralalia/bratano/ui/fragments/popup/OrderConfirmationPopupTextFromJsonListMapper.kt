/*
 * Maps a nullable list of text JSON entries to OrderConfirmationPopupText models in the same
 * sequence, using TextPopupElement types for the style.
 */
package ru.bralalia.bratano.ui.fragments.popup

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.order.main.OrderConfirmationPopupTextJson
import ru.bralalia.bratano.ui.fragments.popup.customizable.TextPopupElement

class OrderConfirmationPopupTextFromJsonListMapper :
    Mapper<List<OrderConfirmationPopupTextJson>, List<OrderConfirmationPopupText>> {

    /**
     * Null input gives an empty list; missing strings become empty strings and missing numbers
     * become 0.
     */
    override fun map(from: List<OrderConfirmationPopupTextJson>?): List<OrderConfirmationPopupText> =
        from?.map {
            OrderConfirmationPopupText(
                order = it.order ?: 0,
                type = if (it.type == "title") {
                    TextPopupElement.Type.HEADLINE
                } else {
                    TextPopupElement.Type.BODY
                },
                text = it.text ?: "",
                color = it.color ?: "",
                bottomInset = it.bottomInset ?: 0
            )
        } ?: emptyList()
}
