/*
 * Converts the model back into a Realm record; a null model yields a record in which every field,
 * including the button, is null.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.referral

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.popup.ButtonRealm

class LoyaltyReferralToRealmMapper : Mapper<LoyaltyReferralModel, LoyaltyReferralRealm> {
    override fun map(from: LoyaltyReferralModel?): LoyaltyReferralRealm {
        return LoyaltyReferralRealm(
            promo = from?.promo,
            title = from?.title,
            description = from?.description,
            legacyTitle = from?.legacyTitle,
            legacyText = from?.legacyText,
            shareText = from?.shareText,
            button = from?.button?.let {
                // Fills a fresh ButtonRealm through its setters; since the model's button is never
                // null, any non-null model always gets a stored button.
                ButtonRealm().apply {
                    link = it.link
                    title = it.title
                }
            },
        )
    }
}
