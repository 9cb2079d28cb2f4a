/*
 * Holds the description text and the drum picker items that the points picker sheet shows; both
 * default to empty.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.promocode.picker

import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocode

data class BottomPointsAmountPickerPresentModel(
    val description: String = "",
    val pickerItems: List<DrumPresentModel<LoyaltyPromocode>> = emptyList()
)
