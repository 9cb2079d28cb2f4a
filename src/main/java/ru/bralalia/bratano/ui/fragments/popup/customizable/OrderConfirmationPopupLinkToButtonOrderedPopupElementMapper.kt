/*
 * Wraps a confirmation-popup link as a button element and keeps its order, so the popup mapper can
 * sort it among the other elements.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopupLink

class OrderConfirmationPopupLinkToButtonOrderedPopupElementMapper: Mapper<OrderConfirmationPopupLink, OrderedPopupElement<ButtonPopupElement>> {
    override fun map(from: OrderConfirmationPopupLink): OrderedPopupElement<ButtonPopupElement> {
        // The title becomes the button text, the bottom inset becomes the padding, and the link is
        // passed through as the deeplink.
        return OrderedPopupElement(
            order = from.order,
            popupElement = ButtonPopupElement(
                text = from.title,
                bottomPadding = from.bottomInset,
                deeplink = from.link
            )
        )
    }
}
