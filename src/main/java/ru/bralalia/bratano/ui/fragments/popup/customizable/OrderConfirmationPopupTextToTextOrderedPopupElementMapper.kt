/*
 * Turns a confirmation-popup text section into a text element and keeps its order, so the popup
 * mapper can sort it with the others.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopupText

class OrderConfirmationPopupTextToTextOrderedPopupElementMapper : Mapper<OrderConfirmationPopupText, OrderedPopupElement<TextPopupElement>> {
    override fun map(from: OrderConfirmationPopupText): OrderedPopupElement<TextPopupElement> {
        // The bottom inset becomes the padding, and the colour string and type are copied field
        // for field.
        return OrderedPopupElement(
            order = from.order,
            popupElement = TextPopupElement(
                text = from.text,
                color = from.color,
                bottomPadding = from.bottomInset,
                type = from.type
            )
        )
    }
}
