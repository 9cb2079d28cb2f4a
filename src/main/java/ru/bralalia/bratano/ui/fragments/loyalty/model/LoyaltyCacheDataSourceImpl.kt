/*
 * Caches one loyalty referral in Realm and exposes it as Rx streams that do their work only when
 * subscribed. A read opens a Realm and takes the first stored referral. It copies that referral
 * out of Realm before the instance closes, then maps it to the model. A write maps the model to
 * its Realm form. In one transaction it deletes any stored referral and its button, then inserts
 * the new one.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

import io.reactivex.Completable
import io.reactivex.Maybe
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.realm.RealmProvider
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralFromRealmMapper
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralToRealmMapper

class LoyaltyCacheDataSourceImpl(
    private val realmProvider: RealmProvider = createRealmProvider(),
    private val referralToRealmMapper: Mapper<LoyaltyReferralModel, LoyaltyReferralRealm> = LoyaltyReferralToRealmMapper(),
    private val referralFromRealmMapper: Mapper<LoyaltyReferralRealm, LoyaltyReferralModel> = LoyaltyReferralFromRealmMapper()
) : LoyaltyCacheDataSource {

    override fun referral(): Maybe<LoyaltyReferralModel> {
        // A null from the callable completes the Maybe empty, so the mapper runs only when a
        // referral is stored; copyFromRealm detaches the object so it stays readable after use
        // closes the Realm.
        return Maybe
            .fromCallable { realmProvider.getRealm().use { it.where(LoyaltyReferralRealm::class.java).findFirst()?.let(it::copyFromRealm) } }
            .map(referralFromRealmMapper::map)
    }

    override fun retainReferral(referral: LoyaltyReferralModel): Completable {
        return Completable
            .fromAction {
                val realmReferral = referralToRealmMapper.map(referral)
                realmProvider.getRealm().use {
                    // Looked up on the same Realm that runs the transaction, so the object is
                    // still valid for deletion inside it.
                    val existingRealmReferral = it.where(LoyaltyReferralRealm::class.java).findFirst()
                    // Only one referral is kept: drop the cached one with its button before inserting
                    it.executeTransaction {
                        if (existingRealmReferral != null) {
                            existingRealmReferral.button?.deleteFromRealm()
                            existingRealmReferral.deleteFromRealm()
                        }
                        // Insert stores the unmanaged mapped object without returning a managed
                        // copy.
                        it.insert(realmReferral)
                    }
                }
            }
    }

}
