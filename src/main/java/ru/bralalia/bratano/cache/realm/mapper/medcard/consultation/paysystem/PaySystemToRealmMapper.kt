/*
 * Converts a PaySystem into a PaySystemRealm for the cache. It copies the ids and partner flag
 * directly, and sends the nested css down the CssToRealmMapper chain, which also converts card and
 * popup.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.paysystem

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm
import ru.bralalia.bratano.data.PaySystem

class PaySystemToRealmMapper : Mapper<PaySystem, PaySystemRealm> {

    val cssMapper: CssToRealmMapper = CssToRealmMapper()

    override fun map(from: PaySystem): PaySystemRealm {
        val paySystemRealm: PaySystemRealm = PaySystemRealm()
        paySystemRealm.paySystemId = from.paySystemId
        paySystemRealm.cardId = from.cardId
        paySystemRealm.trafficSourceId = from.trafficSourceId
        paySystemRealm.isPartnerOrder = from.isPartnerOrder

        // A null css means no CssRealm is built, and none of its card or popup children either.
        if (from.css != null) {
            paySystemRealm.css = cssMapper.map(from.css!!)
        }
        return paySystemRealm
    }

}
