/*
 * Converts a stored referral record into the non-null model, so each null string, or a null
 * record, becomes an empty string.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.referral

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.ui.fragments.loyalty.model.ButtonModel

class LoyaltyReferralFromRealmMapper : Mapper<LoyaltyReferralRealm, LoyaltyReferralModel> {
    override fun map(from: LoyaltyReferralRealm?): LoyaltyReferralModel {
        return LoyaltyReferralModel(
            promo = from?.promo ?: "",
            title = from?.title ?: "",
            description = from?.description ?: "",
            legacyTitle = from?.legacyTitle ?: "",
            legacyText = from?.legacyText ?: "",
            shareText = from?.shareText ?: "",
            button = from?.button?.let {
                // A stored button is copied as is, keeping any null title or link; a missing
                // button becomes a default ButtonModel.
                ButtonModel(
                    title = it.title,
                    link = it.link,
                )
            } ?: ButtonModel(),
        )
    }
}
