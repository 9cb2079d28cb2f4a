/*
 * Converts a popup icon into an IconPopupElement paired with its order value, renaming bottomInset
 * to bottomPadding; icon and iconSize are copied unchanged.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopupIcon

class OrderConfirmationPopupIconToIconOrderedPopupElementMapper
    : Mapper<OrderConfirmationPopupIcon, OrderedPopupElement<IconPopupElement>> {

    override fun map(from: OrderConfirmationPopupIcon): OrderedPopupElement<IconPopupElement> {
        return OrderedPopupElement(
            order = from.order,
            popupElement = IconPopupElement(
                icon = from.icon,
                iconSize = from.iconSize,
                bottomPadding = from.bottomInset
            )
        )
    }
}
