/*
 * Stores a referral model reactively and reads it back; referral returns a Maybe, so it can
 * complete without a value.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import io.reactivex.Completable
import io.reactivex.Maybe
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel

interface LoyaltyCacheDataSource {

    fun retainReferral(referral: LoyaltyReferralModel): Completable
    fun referral(): Maybe<LoyaltyReferralModel>
}
