/*
 * Copies the six basket item fields from a ConsultationBasketItem into a new
 * ConsultationBasketItemRealm for caching.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm
import ru.bralalia.bratano.data.consultation.ConsultationBasketItem

class ConsultationBasketItemToRealmMapper : Mapper<ConsultationBasketItem, ConsultationBasketItemRealm>
{
    override fun map(from: ConsultationBasketItem): ConsultationBasketItemRealm
    {
        // Icon is set before doctorType here, unlike in the from-realm mapper, but each assignment
        // is independent, so the order has no effect.
        return ConsultationBasketItemRealm().apply {
            id = from.id
            name = from.name
            price = from.price
            icon = from.icon
            doctorType = from.doctorType
            quantity = from.quantity
        }
    }
}
