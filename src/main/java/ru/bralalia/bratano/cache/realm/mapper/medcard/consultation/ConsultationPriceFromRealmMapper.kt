/*
 * Copies the five price amounts from a cached Realm price into a new ConsultationPrice. The
 * amounts are total, discount, sumPaid, psSum and toPay. Each is assigned as-is, with no
 * arithmetic between them.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm
import ru.bralalia.bratano.data.consultation.ConsultationPrice

class ConsultationPriceFromRealmMapper :
    Mapper<ConsultationPriceRealm, ConsultationPrice> {
    override fun map(from: ConsultationPriceRealm): ConsultationPrice {
        val price = ConsultationPrice()
        price.total = from.total
        price.discount = from.discount
        price.sumPaid = from.sumPaid
        price.psSum = from.psSum
        price.toPay = from.toPay
        return price
    }

}
