/*
 * Realm-persisted referral record; it is open, with mutable defaulted fields, as Realm needs to
 * create and fill it, and links one ButtonRealm.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model.referral

import io.realm.RealmObject
import ru.bralalia.bratano.data.popup.ButtonRealm

open class LoyaltyReferralRealm(
    var promo: String? = null,
    var title: String? = null,
    var description: String? = null,
    var legacyTitle: String? = null,
    var legacyText: String? = null,
    var shareText: String? = null,
    var button: ButtonRealm? = null,
) : RealmObject()
