package ru.bralalia.bratano.base.adapters

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.views.doc.MiddlePresentModel

class MiddlePresentItemToModelMapper : Mapper<ListItemModel<MiddleItemPresentModel<*>>, MiddlePresentModel> {
    /**
     * The last row of the list never draws its divider.
     */
    override fun map(from: ListItemModel<MiddleItemPresentModel<*>>): MiddlePresentModel {
        val model = from.item.model
        return model.copy(divider = model.divider && !from.isLast)
    }
}
