/*
 * Returns the senior row's stored look unchanged; unlike the middle-row mapper, the row's position
 * in the list plays no part.
 */
package ru.bralalia.bratano.base.adapters

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.views.doc.DocItemSeniorPresentModel

class SeniorPresentItemToModelMapper : Mapper<ListItemModel<SeniorItemPresentModel<*>>, DocItemSeniorPresentModel> {
    override fun map(from: ListItemModel<SeniorItemPresentModel<*>>): DocItemSeniorPresentModel = from.item.model
}
