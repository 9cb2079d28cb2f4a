/*
 * Turns a nullable list of icon JSON entries into OrderConfirmationPopupIcon models, one per entry
 * in the same sequence, and hands each nested icon to the injected icon mapper.
 */
package ru.bralalia.bratano.ui.fragments.popup

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.model.image.icon.IconJson
import ru.bralalia.bratano.model.image.icon.IconJsonToModelMapper
import ru.bralalia.bratano.ui.fragments.order.main.OrderConfirmationPopupIconJson

class OrderConfirmationPopupIconFromJsonListMapper(
    private val iconMapper: Mapper<IconJson, Icon> = IconJsonToModelMapper()
) : Mapper<List<OrderConfirmationPopupIconJson>, List<OrderConfirmationPopupIcon>> {

    /**
     * A null list yields an empty list, and a missing order, bottomInset or iconSize becomes 0.
     */
    override fun map(from: List<OrderConfirmationPopupIconJson>?): List<OrderConfirmationPopupIcon> =
        from?.map {
            OrderConfirmationPopupIcon(
                order = it.order ?: 0,
                type = if (it.type == "icon") {
                    OrderConfirmationPopupIcon.Type.ICON
                } else {
                    OrderConfirmationPopupIcon.Type.ITEM
                },
                icon = iconMapper.map(it.icon),
                bottomInset = it.bottomInset ?: 0,
                iconSize = it.iconSize ?: 0
            )
        } ?: emptyList()
}
