/*
 * Persists a pill reservation: its identifiers, status with display colour and description, total
 * price, pharmacy, extra info lines, reserved drugs and per-drug basket lines, plus a cancel flag.
 * The class holds no logic; callers fill it through setters and Realm stores the fields, with id
 * as the primary key so each reservation has one row.
 */
package ru.bralalia.bratano.cache.realm.pills.reservation;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;

public class PillReservationRealmObject extends RealmObject {
    @PrimaryKey
    private Long id;

    /**
     * A second identifier kept as text, separate from the numeric key.
     */
    private String externalId;
    private String status;
    private String statusColor;
    private String statusDescription;
    /**
     * Boxed, so a missing total stays null rather than reading as 0.
     */
    private Float priceTotal;
    private String pharmacyInfo;
    private FilteredPharmacyRealm pharmacy;
    /**
     * Free-text lines, each wrapped in a RealmString object inside the list.
     */
    private RealmList<RealmString> additionalInfo;
    private RealmList<Pill> drugs;
    /**
     * Basket lines refer to drugs by id with their own price and quantity, alongside the full Pill
     * objects held in drugs.
     */
    private RealmList<ReservationBasketItemRealmObject> basket;
    /**
     * Defaults to false until setCancel is called.
     */
    private boolean cancel;

    public PillReservationRealmObject() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public Float getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(Float priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getPharmacyInfo() {
        return pharmacyInfo;
    }

    public void setPharmacyInfo(String pharmacyInfo) {
        this.pharmacyInfo = pharmacyInfo;
    }

    public FilteredPharmacyRealm getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(FilteredPharmacyRealm pharmacy) {
        this.pharmacy = pharmacy;
    }

    public RealmList<RealmString> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(RealmList<RealmString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public RealmList<Pill> getDrugs() {
        return drugs;
    }

    public void setDrugs(RealmList<Pill> drugs) {
        this.drugs = drugs;
    }

    public RealmList<ReservationBasketItemRealmObject> getBasket() {
        return basket;
    }

    public void setBasket(RealmList<ReservationBasketItemRealmObject> basket) {
        this.basket = basket;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
}
