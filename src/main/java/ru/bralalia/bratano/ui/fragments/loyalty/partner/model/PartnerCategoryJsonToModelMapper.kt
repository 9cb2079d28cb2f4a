/*
 * Turns nullable JSON categories into non-null models, filling every absent value with a default.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.model

import ru.bralalia.bratano.base.Mapper

class PartnerCategoryJsonToModelMapper : Mapper<PartnerCategoryJson, PartnerCategory> {
    override fun map(from: PartnerCategoryJson?): PartnerCategory {
        return from?.let {
            // If items is missing the result is an empty list. A missing id becomes -1 and missing
            // strings become empty.
            val partners = it.items?.map { partnerJson ->
                Partner(
                    id = partnerJson.id ?: -1,
                    title = partnerJson.title ?: "",
                    image = partnerJson.image ?: "",
                    link = partnerJson.link ?: ""
                )
            } ?: listOf()
            // A null input yields a category with an empty title and no partners.
            PartnerCategory(it.title ?: "", partners)
        } ?: PartnerCategory("", listOf())
    }
}
