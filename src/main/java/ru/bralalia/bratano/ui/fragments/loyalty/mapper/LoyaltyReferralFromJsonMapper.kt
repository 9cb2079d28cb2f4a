/*
 * Maps a nullable referral JSON to LoyaltyReferralModel. Each missing text field becomes "", and a
 * missing button becomes ButtonModel("", ""). A null JSON yields a model whose six strings are ""
 * and whose button is ButtonModel("", "").
 */
package ru.bralalia.bratano.ui.fragments.loyalty.mapper

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.loyalty.model.ButtonModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralJson
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel

class LoyaltyReferralFromJsonMapper : Mapper<LoyaltyReferralJson?, LoyaltyReferralModel> {
    override fun map(from: LoyaltyReferralJson?): LoyaltyReferralModel {
        return from?.run {
            LoyaltyReferralModel(
                    promo = promo ?: "",
                    title = title ?: "",
                    description = description ?: "",
                    legacyTitle = legacyTitle ?: "",
                    legacyText = legacyText ?: "",
                    shareText = shareText ?: "",
                    button = button?.run {
                        // Inside button?.run the button is the innermost receiver, so title and
                        // link here read the button's own fields, not the referral's title.
                        ButtonModel(
                                title = title ?: "",
                                link = link ?: ""
                        )
                    } ?: ButtonModel("", "")
            )
        } ?: LoyaltyReferralModel("", "", "", "", "", "", ButtonModel("", ""))
    }
}
