/*
 * Converts order-confirmation popup JSON into the popup model and hands each section list to its
 * own list mapper. A null input gives an empty title and a false close option. In that case the
 * section mappers receive null lists.
 */
package ru.bralalia.bratano.ui.fragments.popup

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.order.main.OrderConfirmationPopupIconJson
import ru.bralalia.bratano.ui.fragments.order.main.OrderConfirmationPopupJson
import ru.bralalia.bratano.ui.fragments.order.main.OrderConfirmationPopupLinkItemJson
import ru.bralalia.bratano.ui.fragments.order.main.OrderConfirmationPopupTextJson

class OrderConfirmationPopupFromJsonMapper(
    private val textSectionMapper: Mapper<List<OrderConfirmationPopupTextJson>, List<OrderConfirmationPopupText>> = OrderConfirmationPopupTextFromJsonListMapper(),
    private val linkSectionMapper: Mapper<List<OrderConfirmationPopupLinkItemJson>, List<OrderConfirmationPopupLink>> = OrderConfirmationPopupLinkFromJsonListMapper(),
    private val iconSectionMapper: Mapper<List<OrderConfirmationPopupIconJson>, List<OrderConfirmationPopupIcon>> = OrderConfirmationPopupIconFromJsonListMapper()
) : Mapper<OrderConfirmationPopupJson, OrderConfirmationPopup> {
    override fun map(from: OrderConfirmationPopupJson?): OrderConfirmationPopup {
        // Plain `let` rather than `?.let`, so the block runs even when sections is null, and a
        // model is always returned.
        return from?.sections.let {
            OrderConfirmationPopup(
                title = from?.title ?: "",
                hasCloseOption = from?.hasCloseOption ?: false,
                sections = OrderConfirmationPopupSections(
                    text = textSectionMapper.map(it?.text),
                    link = linkSectionMapper.map(it?.linkItem),
                    icon = iconSectionMapper.map(it?.icon)
                )
            )
        }
    }
}
