/*
 * Converts a nullable partner JSON into a complete LoyaltyPartnerModel, turning each missing
 * string into "", a missing isDark into false and a missing pharmacy list into an empty list. The
 * nested popup, link, button, button popup and icon objects are always built, each with "" fields
 * when its JSON part is absent, so callers never see null anywhere in the result.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.mapper

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.model.LinkModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.ButtonModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerButtonModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerButtonPopupModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerIconModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerJson
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerPopupModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.PharmacyModel

class LoyaltyPartnerFromJsonMapper : Mapper<LoyaltyPartnerJson?, LoyaltyPartnerModel> {
    /**
     * Null input is accepted: every field falls back to its default, so a call on null still
     * returns a full model.
     */
    override fun map(from: LoyaltyPartnerJson?): LoyaltyPartnerModel {
        // The nested values use plain .let after ?., not ?.let, so each block also runs when its
        // part is null. For example, JSON without popup still gives a LoyaltyPartnerPopupModel
        // whose link is LinkModel("", "") and whose button holds a ButtonModel("", "").
        return LoyaltyPartnerModel(
            title = from?.title ?: "",
            image = from?.image ?: "",
            isDark = from?.isDark ?: false,
            popup = from?.popup.let { popup ->
                LoyaltyPartnerPopupModel(
                    title = popup?.title ?: "",
                    description = popup?.description ?: "",
                    link = popup?.link.let { link ->
                        LinkModel(
                            text = link?.text ?: "",
                            link = link?.link ?: ""
                        )
                    },
                    button = popup?.button.let { button ->
                        LoyaltyPartnerButtonModel(
                            title = button?.title ?: "",
                            popup = button?.popup.let { buttonPopup ->
                                LoyaltyPartnerButtonPopupModel(
                                    title = buttonPopup?.title ?: "",
                                    description = buttonPopup?.description ?: "",
                                    button = buttonPopup?.button.let { popupButton ->
                                        ButtonModel(
                                            title = popupButton?.title ?: "",
                                            link = popupButton?.link ?: ""
                                        )
                                    },
                                    icon = buttonPopup?.icon.let { icon ->
                                        LoyaltyPartnerIconModel(
                                            url = icon?.url ?: "",
                                            constant = icon?.constant ?: ""
                                        )
                                    }
                                )
                            }
                        )
                    }
                )
            },
            items = from?.items?.map {
                // Each JSON entry becomes one PharmacyModel, in the same order. A missing lat or
                // lon becomes -1.0, and a missing string becomes "".
                PharmacyModel(
                    title = it.title ?: "",
                    description = it.description ?: "",
                    lat = it.lat ?: -1.0,
                    lon = it.lon ?: -1.0
                )
            } ?: emptyList()
        )
    }

}
