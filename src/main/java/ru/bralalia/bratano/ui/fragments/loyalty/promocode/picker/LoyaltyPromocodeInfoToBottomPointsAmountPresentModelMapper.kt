package ru.bralalia.bratano.ui.fragments.loyalty.promocode.picker

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocode
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocodeInfoModel

/**
 * Converts the loaded promocode info into the picker's present model: the description and
 * one drum item per promocode, titled with the promocode's title.
 */
class LoyaltyPromocodeInfoToBottomPointsAmountPresentModelMapper: Mapper<LoyaltyPromocodeInfoModel, BottomPointsAmountPickerPresentModel> {
    override fun map(from: LoyaltyPromocodeInfoModel?): BottomPointsAmountPickerPresentModel =
        if (from == null) {
            // A null input yields the present model's defaults instead of failing.
            BottomPointsAmountPickerPresentModel()
        } else {
            // Items keep their source order. Each drum item carries the whole promocode, whose id
            // onLoyaltyPromoPicked sends.
            BottomPointsAmountPickerPresentModel(
                description = from.description,
                pickerItems = from.items.map { promocode: LoyaltyPromocode -> DrumPresentModel(promocode.title, promocode) }
            )
        }
}
