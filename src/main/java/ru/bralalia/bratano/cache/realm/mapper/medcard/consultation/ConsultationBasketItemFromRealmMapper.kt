/*
 * Restores a ConsultationBasketItem from its cached ConsultationBasketItemRealm by copying id,
 * name, price, doctor type, icon and quantity onto a new item.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm
import ru.bralalia.bratano.data.consultation.ConsultationBasketItem

class ConsultationBasketItemFromRealmMapper : Mapper<ConsultationBasketItemRealm, ConsultationBasketItem>
{
    override fun map(from: ConsultationBasketItemRealm): ConsultationBasketItem
    {
        // Values are copied as they are, without any conversion, so a stored quantity such as 0
        // comes back as 0.
        return ConsultationBasketItem().apply {
            id = from.id
            name = from.name
            price = from.price
            doctorType = from.doctorType
            icon = from.icon
            quantity = from.quantity
        }
    }
}
