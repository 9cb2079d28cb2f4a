/*
 * Turns one senior banner item into a list-row wrapper. It copies the item's texts into a
 * DocItemSeniorPresentModel, sets a fixed right-arrow icon, picks the image background state and
 * builds a custom background from the item's colour and border flag. It then pairs that view model
 * with the source item.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import android.graphics.Color
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.adapters.SeniorItemPresentModel
import ru.bralalia.bratano.model.icon.DrawableConstantIcon
import ru.bralalia.bratano.model.icon.IconDrawableContainer
import ru.bralalia.bratano.ui.utils.toColor
import ru.bralalia.bratano.ui.views.doc.DocItemSeniorPresentModel
import ru.bralalia.bratano.ui.views.doc.ItemSeniorCustomBackground
import ru.bralalia.bratano.ui.views.doc.ItemSeniorIconPresentModel
import ru.bralalia.bratano.ui.views.doc.ItemSeniorImageBackgroundState
import ru.bralalia.bratano.ui.views.doc.ItemSeniorImagePresentModel

class SeniorBannerItemToSeniorItemPresentModelMapper :
    Mapper<SeniorBannerItemModel, SeniorItemPresentModel<SeniorBannerItemModel>> {
    /**
     * Only whether imageBackgroundColor is empty matters here. An empty string gives TRANSPARENT,
     * any other string gives ENABLE, and the colour string itself is not passed on.
     */
    override fun map(from: SeniorBannerItemModel): SeniorItemPresentModel<SeniorBannerItemModel> {
        // The subtitle and background colours go through toColor, with Color.BLACK and Color.GRAY
        // as its arguments. The trailing icon is always ARROW_RIGHT, whatever the item holds.
        val model = DocItemSeniorPresentModel(
            title = from.titleText,
            subtitle = from.subtitleText,
            subtitleColor = from.subtitleTextColor.toColor(Color.BLACK),
            extraTitle = from.supportText,
            icon = ItemSeniorIconPresentModel(
                icon = DrawableConstantIcon(IconDrawableContainer.ARROW_RIGHT)
            ),
            image = ItemSeniorImagePresentModel(
                backgroundState = if (from.imageBackgroundColor.isNotEmpty())
                    ItemSeniorImageBackgroundState.ENABLE
                else
                    ItemSeniorImageBackgroundState.TRANSPARENT,
                icon = from.icon
            ),
            background = ItemSeniorCustomBackground(
                backgroundColor = from.backgroundColor.toColor(Color.GRAY),
                isStroke = from.showBorder
            )
        )
        // The returned wrapper carries both the untouched source item and the built view model.
        return SeniorItemPresentModel(from, model)
    }
}
