/*
 * Realm model holding a price, delivery and warning text, a missing quantity and a list of missing
 * ids, all read and written through plain getters and setters. The id list is a RealmList of
 * RealmLong elements, and the whole list reference is replaced by its setter.
 */
package ru.bralalia.bratano.ui.fragments.pills.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import ru.bralalia.bratano.cache.realm.utils.RealmLong;

public class FilteredPharmacyInfoRealm extends RealmObject {

    private float price;
    private String deliveryInfo;
    private String warningInfo;
    /**
     * Stored apart from missingDrugIds; nothing here keeps this count equal to that list's size.
     */
    private int missingQuantity;
    /**
     * May be null until set; setMissingDrugIds replaces the whole list reference.
     */
    private RealmList<RealmLong> missingDrugIds;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public String getWarningInfo() {
        return warningInfo;
    }

    public void setWarningInfo(String warningInfo) {
        this.warningInfo = warningInfo;
    }

    public int getMissingQuantity() {
        return missingQuantity;
    }

    public void setMissingQuantity(int missingQuantity) {
        this.missingQuantity = missingQuantity;
    }

    public RealmList<RealmLong> getMissingDrugIds() {
        return missingDrugIds;
    }

    public void setMissingDrugIds(RealmList<RealmLong> missingDrugIds) {
        this.missingDrugIds = missingDrugIds;
    }
}
