/*
 * Rebuilds CheckoutCustomData from its cached CheckoutCustomDataRealm by copying four on/off field
 * settings onto a newly created object.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm
import ru.bralalia.bratano.data.consultation.CheckoutCustomData

class CheckoutCustomDataFromRealmMapper : Mapper<CheckoutCustomDataRealm, CheckoutCustomData>
{
    override fun map(from: CheckoutCustomDataRealm): CheckoutCustomData
    {
        // Each ...FieldOn value is copied unchanged, so the result shows exactly the switches held
        // in the stored object.
        return CheckoutCustomData().apply {
            bonusMoneyFieldOn = from.bonusMoneyFieldOn
            discountCouponFieldOn = from.discountCouponFieldOn
            creditCardAddFieldOn = from.creditCardAddFieldOn
            subscriptionFieldOn = from.subscriptionFieldOn
        }
    }
}
