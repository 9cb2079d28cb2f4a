/*
 * Copies the drug id, price and quantity of one reservation basket entry into a
 * ReservationBasketItemRealmObject, and returns null for null input. DrugsReservationToRealmMapper
 * calls it once for each basket element, in order.
 */
package ru.bralalia.bratano.cache.realm.mapper.drugs;

import ru.bralalia.bratano.api.responses.data.drugs.ReservationBasketItem;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject;

public class ReservationBasketItemToRealmMapper implements Mapper<ReservationBasketItem, ReservationBasketItemRealmObject> {

    @Override
    public ReservationBasketItemRealmObject map(ReservationBasketItem reservationBasketItem) {
        if (reservationBasketItem == null) return null;
        ReservationBasketItemRealmObject item = new ReservationBasketItemRealmObject();
        item.setDrugId(reservationBasketItem.getDrugId());
        item.setPrice(reservationBasketItem.getPrice());
        item.setQuantity(reservationBasketItem.getQuantity());
        return item;
    }
}
