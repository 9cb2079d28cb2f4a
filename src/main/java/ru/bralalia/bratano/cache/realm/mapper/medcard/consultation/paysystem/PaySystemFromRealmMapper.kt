/*
 * Rebuilds a PaySystem from its Realm form. It copies the pay system id, card id, traffic source
 * id and partner flag directly, and maps the nested css through a CssFromRealmMapper, which in
 * turn maps card and popup.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.paysystem

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm
import ru.bralalia.bratano.data.PaySystem

class PaySystemFromRealmMapper : Mapper<PaySystemRealm, PaySystem> {

    val cssMapper: CssFromRealmMapper = CssFromRealmMapper()

    override fun map(from: PaySystemRealm): PaySystem {
        val paySystem: PaySystem = PaySystem()
        paySystem.paySystemId = from.paySystemId
        paySystem.cardId = from.cardId
        paySystem.trafficSourceId = from.trafficSourceId
        paySystem.isPartnerOrder = from.isPartnerOrder

        // The css is mapped only when it is present, so the whole nested chain is skipped for a
        // PaySystemRealm without css.
        if (from.css != null) {
            paySystem.css = cssMapper.map(from.css!!)
        }
        return paySystem
    }

}
