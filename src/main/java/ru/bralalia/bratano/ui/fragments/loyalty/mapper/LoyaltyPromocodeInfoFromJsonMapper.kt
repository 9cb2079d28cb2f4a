/*
 * Maps a nullable promo-code info JSON to LoyaltyPromocodeInfoModel. It turns a missing
 * description into "" and a missing item list into an empty list. A null JSON yields
 * LoyaltyPromocodeInfoModel() with that class's own defaults.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.mapper

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocode
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocodeInfoJson
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocodeInfoModel

class LoyaltyPromocodeInfoFromJsonMapper :
    Mapper<LoyaltyPromocodeInfoJson?, LoyaltyPromocodeInfoModel> {

    override fun map(from: LoyaltyPromocodeInfoJson?): LoyaltyPromocodeInfoModel {
        return from?.run {
            LoyaltyPromocodeInfoModel(
                description = description ?: "",
                items = items?.map {
                    // Items keep their order. A missing id or title becomes "", so entries without
                    // an id are still kept.
                    LoyaltyPromocode(
                        id = it.id ?: "",
                        title = it.title ?: ""
                    )
                } ?: emptyList()
            )
        } ?: LoyaltyPromocodeInfoModel()
    }
}
