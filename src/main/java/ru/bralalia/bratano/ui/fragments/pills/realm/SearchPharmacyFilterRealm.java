/*
 * Persists the pharmacy search filter for one order. It holds pills with checked flags as
 * SearchPharmacyFilterItemRealm, named options as SearchPharmacyFilterOptionRealm, and pharmacies
 * as FilteredPharmacyRealm entries. The three lists are independent, and nothing here links an
 * item, option or pharmacy to another.
 */
package ru.bralalia.bratano.ui.fragments.pills.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SearchPharmacyFilterRealm extends RealmObject{

    /**
     * Primary keys are unique only within their class, so one pharmacy filter is stored per
     * orderId, and a SearchDrugFilterRealm may use the same orderId.
     */
    @PrimaryKey
    private int orderId;
    private RealmList<SearchPharmacyFilterItemRealm> filteredItems;
    private RealmList<SearchPharmacyFilterOptionRealm> filteredOptions;
    private RealmList<FilteredPharmacyRealm> filteredPharmacies;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public RealmList<SearchPharmacyFilterItemRealm> getFilteredItems() {
        return filteredItems;
    }

    public void setFilteredItems(RealmList<SearchPharmacyFilterItemRealm> filteredItems) {
        this.filteredItems = filteredItems;
    }

    public RealmList<SearchPharmacyFilterOptionRealm> getFilteredOptions() {
        return filteredOptions;
    }

    public void setFilteredOptions(RealmList<SearchPharmacyFilterOptionRealm> filteredOptions) {
        this.filteredOptions = filteredOptions;
    }

    public RealmList<FilteredPharmacyRealm> getFilteredPharmacies() {
        return filteredPharmacies;
    }

    public void setFilteredPharmacies(RealmList<FilteredPharmacyRealm> filteredPharmacies) {
        this.filteredPharmacies = filteredPharmacies;
    }
}
