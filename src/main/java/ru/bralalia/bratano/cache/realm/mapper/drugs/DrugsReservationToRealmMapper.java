/*
 * Turns a drug reservation response into a PillReservationRealmObject, and returns null for null
 * input. Scalar fields are copied directly. The additional info, pharmacy, drugs and basket are
 * mapped only when present, so a missing part stays unset rather than becoming an empty list.
 * Pharmacy, drug and basket conversion is handed to the three mapper fields, which are created
 * once per instance and reused on every call.
 */
package ru.bralalia.bratano.cache.realm.mapper.drugs;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.drugs.Drug;
import ru.bralalia.bratano.api.responses.data.drugs.Reservation;
import ru.bralalia.bratano.api.responses.data.drugs.ReservationBasketItem;
import ru.bralalia.bratano.api.responses.data.pharmacy.FilteredPharmacy;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject;
import ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;

public class DrugsReservationToRealmMapper implements Mapper<Reservation, PillReservationRealmObject> {

    /**
     * These delegates keep no per-call state, so one reservation mapper can be reused for many
     * reservations.
     */
    private Mapper<FilteredPharmacy, FilteredPharmacyRealm> pharmacyToRealmMapper = new PharmacyToRealmMapper();
    private Mapper<Drug, Pill> drugToRealmMapper = new PillToRealmMapper();
    private Mapper<ReservationBasketItem, ReservationBasketItemRealmObject> basketItemToRealmMapper = new ReservationBasketItemToRealmMapper();

    @Override
    public PillReservationRealmObject map(Reservation reservation) {
        if (reservation == null) return null;

        PillReservationRealmObject pillReservationRealmObject = new PillReservationRealmObject();
        pillReservationRealmObject.setId(reservation.getId());
        pillReservationRealmObject.setExternalId(reservation.getExternalId());
        pillReservationRealmObject.setStatus(reservation.getStatus());
        pillReservationRealmObject.setStatusColor(reservation.getStatusColor());
        pillReservationRealmObject.setStatusDescription(reservation.getStatusDescription());
        pillReservationRealmObject.setPriceTotal(reservation.getPriceTotal());
        pillReservationRealmObject.setPharmacyInfo(reservation.getPharmacyInfo());
        pillReservationRealmObject.setCancel(reservation.isCancel());

        // A null list leaves additionalInfo unset, while an empty list stores an empty RealmList.
        // Each string is wrapped in a RealmString in the original order.
        if (reservation.getAdditionalInfo() != null){
            RealmList<RealmString> info = new RealmList<RealmString>();
            for (String i : reservation.getAdditionalInfo()){
                info.add(new RealmString(i));
            }
            pillReservationRealmObject.setAdditionalInfo(info);
        }

        // The pharmacy is converted only when present, via PharmacyToRealmMapper, which flattens
        // its coordinates.
        if (reservation.getPharmacy() != null){
            pillReservationRealmObject.setPharmacy(pharmacyToRealmMapper.map(reservation.getPharmacy()));
        }

        if (reservation.getDrugs() != null){
            RealmList<Pill> realmList = new RealmList<>();
            // PillToRealmMapper returns null for a null drug, and that null is added to the list
            // unchanged.
            for (Drug drug : reservation.getDrugs()){
                realmList.add(drugToRealmMapper.map(drug));
            }
            pillReservationRealmObject.setDrugs(realmList);
        }

        if (reservation.getBasket() != null){
            RealmList<ReservationBasketItemRealmObject> basket = new RealmList<>();
            // As with drugs, a null basket entry maps to null and is added as is; every other
            // entry keeps its position.
            for (ReservationBasketItem basketItem : reservation.getBasket()){
                basket.add(basketItemToRealmMapper.map(basketItem));
            }
            pillReservationRealmObject.setBasket(basket);
        }

        return pillReservationRealmObject;
    }
}
