/*
 * Converts a nullable list of link JSON entries into OrderConfirmationPopupLink models, keeping
 * the entry sequence.
 */
package ru.bralalia.bratano.ui.fragments.popup

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.order.main.OrderConfirmationPopupLinkItemJson

class OrderConfirmationPopupLinkFromJsonListMapper :
    Mapper<List<OrderConfirmationPopupLinkItemJson>, List<OrderConfirmationPopupLink>> {

    /**
     * Null input gives an empty list; null strings become empty strings and null numbers become 0,
     * so every field gets a value.
     */
    override fun map(from: List<OrderConfirmationPopupLinkItemJson>?): List<OrderConfirmationPopupLink> =
        from?.map {
            OrderConfirmationPopupLink(
                order = it.order ?: 0,
                type = if (it.type == "link") {
                    OrderConfirmationPopupLink.Type.LINK
                } else {
                    OrderConfirmationPopupLink.Type.BUTTON
                },
                title = it.title ?: "",
                link = it.link ?: "",
                backgroundColor = it.backgroundColor ?: "",
                textColor = it.textColor ?: "",
                bottomInset = it.bottomInset ?: 0
            )
        } ?: emptyList()
}
