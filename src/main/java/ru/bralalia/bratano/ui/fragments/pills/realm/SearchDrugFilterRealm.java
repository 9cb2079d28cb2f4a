/*
 * Persists the drug search filter state for one order so it can be stored and reread through
 * Realm. Five lists of SearchDrugFilterItemRealm hold the choosable values for each category.
 * Alongside them sit an available price range, a picked price range, and the pharmacy and
 * ingredient ids. Each field is read and written only through its accessors, as Realm requires for
 * managed objects.
 */
package ru.bralalia.bratano.ui.fragments.pills.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SearchDrugFilterRealm extends RealmObject{

    /**
     * As the primary key, orderId allows at most one stored filter per order. Writing another
     * object with an existing orderId either updates that row or fails, depending on which Realm
     * call is used.
     */
    @PrimaryKey
    private int orderId;
    /**
     * All five lists share one item type. On a new unmanaged object each stays null until its
     * setter assigns a list.
     */
    private RealmList<SearchDrugFilterItemRealm> issueForms;
    private RealmList<SearchDrugFilterItemRealm> dosages;
    private RealmList<SearchDrugFilterItemRealm> companyOfOrigin;
    private RealmList<SearchDrugFilterItemRealm> filterOptions;
    private RealmList<SearchDrugFilterItemRealm> countries;
    /**
     * Unset int fields stay 0, so a zero price or id reads the same as one never set.
     */
    private int minimalPrice;
    private int maximumPrice;
    private int pharmacyId;
    /**
     * Nothing here ties the picked bounds to minimalPrice and maximumPrice or to each other;
     * keeping them in range and in order is up to the caller.
     */
    private int minimalPricePicked;
    private int maximumPricePicked;
    private int ingredientId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public RealmList<SearchDrugFilterItemRealm> getIssueForms() {
        return issueForms;
    }

    public void setIssueForms(RealmList<SearchDrugFilterItemRealm> issueForms) {
        this.issueForms = issueForms;
    }

    public RealmList<SearchDrugFilterItemRealm> getDosages() {
        return dosages;
    }

    public void setDosages(RealmList<SearchDrugFilterItemRealm> dosages) {
        this.dosages = dosages;
    }

    public RealmList<SearchDrugFilterItemRealm> getCompanyOfOrigin() {
        return companyOfOrigin;
    }

    public void setCompanyOfOrigin(RealmList<SearchDrugFilterItemRealm> companyOfOrigin) {
        this.companyOfOrigin = companyOfOrigin;
    }

    public int getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(int minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public int getMaximumPrice() {
        return maximumPrice;
    }

    public void setMaximumPrice(int maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public RealmList<SearchDrugFilterItemRealm> getFilterOptions() {
        return filterOptions;
    }

    public void setFilterOptions(RealmList<SearchDrugFilterItemRealm> filterOptions) {
        this.filterOptions = filterOptions;
    }

    public int getMinimalPricePicked() {
        return minimalPricePicked;
    }

    public void setMinimalPricePicked(int minimalPricePicked) {
        this.minimalPricePicked = minimalPricePicked;
    }

    public int getMaximumPricePicked() {
        return maximumPricePicked;
    }

    public void setMaximumPricePicked(int maximumPricePicked) {
        this.maximumPricePicked = maximumPricePicked;
    }

    public int getPharmacyId() {
        return pharmacyId;
    }

    public void setPharmacyId(int pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public int getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(int ingredientId) {
        this.ingredientId = ingredientId;
    }

    public RealmList<SearchDrugFilterItemRealm> getCountries() {
        return countries;
    }

    public void setCountries(RealmList<SearchDrugFilterItemRealm> countries) {
        this.countries = countries;
    }
}
