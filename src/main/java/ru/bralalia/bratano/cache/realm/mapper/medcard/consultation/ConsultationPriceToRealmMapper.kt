/*
 * Writes a ConsultationPrice's total, discount, sumPaid, psSum and toPay into a new
 * ConsultationPriceRealm for caching. It copies the same five fields that
 * ConsultationPriceFromRealmMapper reads back.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm
import ru.bralalia.bratano.data.consultation.ConsultationPrice

class ConsultationPriceToRealmMapper :
    Mapper<ConsultationPrice, ConsultationPriceRealm> {
    override fun map(from: ConsultationPrice): ConsultationPriceRealm {
        val realm = ConsultationPriceRealm()
        realm.total = from.total
        realm.discount = from.discount
        realm.sumPaid = from.sumPaid
        realm.psSum = from.psSum
        realm.toPay = from.toPay
        return realm
    }

}
