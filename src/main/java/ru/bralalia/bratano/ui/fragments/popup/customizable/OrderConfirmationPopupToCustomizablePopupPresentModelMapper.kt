/*
 * Builds the customizable popup model from an order-confirmation popup. Its icon, text and link
 * sections are mapped into ordered elements, which are then sorted by order, and the order key is
 * dropped. A link of type LINK becomes a link element, and every other link type becomes a button.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopup
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopupIcon
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopupLink
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopupText

/**
 * Each section mapper can be replaced through the constructor, and the defaults are the standard
 * section mappers.
 */
class OrderConfirmationPopupToCustomizablePopupPresentModelMapper(
    private val iconMapper: Mapper<OrderConfirmationPopupIcon, OrderedPopupElement<IconPopupElement>> = OrderConfirmationPopupIconToIconOrderedPopupElementMapper(),
    private val textMapper: Mapper<OrderConfirmationPopupText, OrderedPopupElement<TextPopupElement>> = OrderConfirmationPopupTextToTextOrderedPopupElementMapper(),
    private val linkMapper: Mapper<OrderConfirmationPopupLink, OrderedPopupElement<LinkPopupElement>> = OrderConfirmationPopupLinkToLinkOrderedPopupElementMapper(),
    private val buttonMapper: Mapper<OrderConfirmationPopupLink, OrderedPopupElement<ButtonPopupElement>> = OrderConfirmationPopupLinkToButtonOrderedPopupElementMapper()
) : Mapper<OrderConfirmationPopup, CustomizablePopupPresentModel> {

    override fun map(from: OrderConfirmationPopup): CustomizablePopupPresentModel {
        // Elements are collected with icons first, then texts, then links, and this sequence
        // decides how ties are broken below.
        val orderedElements = mutableListOf<OrderedPopupElement<out PopupElement>>().apply {
            from.sections.icon.forEach { iconSection ->
                add(iconMapper.map(iconSection))
            }
            from.sections.text.forEach { textSection ->
                add(textMapper.map(textSection))
            }
            from.sections.link.forEach { linkSection ->
                if (linkSection.type == OrderConfirmationPopupLink.Type.LINK) {
                    add(linkMapper.map(linkSection))
                } else {
                    // Any link type other than LINK falls through to this branch and is rendered
                    // as a button.
                    add(buttonMapper.map(linkSection))
                }
            }
        }

        return CustomizablePopupPresentModel(
            title = from.title,
            elements = orderedElements.asSequence()
                .sortedBy { orderedElement ->
                    orderedElement.order
                }
                .map { orderedElement ->
                    orderedElement.popupElement
                }
                .toList()
        )
    }
}
