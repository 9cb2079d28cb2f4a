/*
 * Turns partner categories into flat list rows: partners become partner rows, and with two or more
 * categories each category's partners follow a title row for that category. A null input gives no
 * rows.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.loyalty.partner.model.PartnerCategory

class PartnerCategoryToItemPresentModelListMapper : Mapper<List<PartnerCategory>, List<PartnerListItemPresentModel>> {

    override fun map(from: List<PartnerCategory>?): List<PartnerListItemPresentModel> {
        if (from == null) return emptyList()
        // With one category, no title row is added. For example, one category with 3 partners
        // gives 3 rows, while categories with 2 and 3 partners give 7 rows.
        if (from.size == 1) {
            return from.first().partners.map { PartnerListPartnerPresentModel(it.id, it.title, it.image) }
        } else {
            val list = mutableListOf<PartnerListItemPresentModel>()
            for (category in from) {
                list.add(PartnerListTitlePresentModel(category.title))
                list.addAll(category.partners.map { PartnerListPartnerPresentModel(it.id, it.title, it.image) })
            }
            return list
        }
    }
}
