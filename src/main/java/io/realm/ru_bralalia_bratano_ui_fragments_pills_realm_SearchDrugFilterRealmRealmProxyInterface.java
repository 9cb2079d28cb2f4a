/*
 * Declares Realm's accessor contract for a stored drug-search filter object: one getter and one
 * setter for each persisted field, seven int fields and five lists of SearchDrugFilterItemRealm.
 * Realm's proxy for the model class implements these methods, so reads and writes of those fields
 * go through them.
 */
package io.realm;

import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm;

public interface ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxyInterface {
    public int realmGet$ingredientId();
    public int realmGet$orderId();
    public int realmGet$pharmacyId();
    /**
     * Each price bound is kept as two separate int fields, the bound itself and a picked value,
     * and each is read and written on its own.
     */
    public int realmGet$minimalPrice();
    public int realmGet$minimalPricePicked();
    public int realmGet$maximumPrice();
    public int realmGet$maximumPricePicked();
    /**
     * List-valued fields use RealmList, Realm's list type, with SearchDrugFilterItemRealm
     * elements.
     */
    public RealmList<SearchDrugFilterItemRealm> realmGet$companyOfOrigin();
    public RealmList<SearchDrugFilterItemRealm> realmGet$countries();
    public RealmList<SearchDrugFilterItemRealm> realmGet$issueForms();
    public RealmList<SearchDrugFilterItemRealm> realmGet$dosages();
    public RealmList<SearchDrugFilterItemRealm> realmGet$filterOptions();
    /**
     * The setters match the getters one to one, in the same field order.
     */
    public void realmSet$ingredientId(int value);
    public void realmSet$orderId(int value);
    public void realmSet$pharmacyId(int value);
    public void realmSet$minimalPrice(int value);
    public void realmSet$minimalPricePicked(int value);
    public void realmSet$maximumPrice(int value);
    public void realmSet$maximumPricePicked(int value);
    public void realmSet$companyOfOrigin(RealmList<SearchDrugFilterItemRealm> value);
    public void realmSet$countries(RealmList<SearchDrugFilterItemRealm> value);
    public void realmSet$issueForms(RealmList<SearchDrugFilterItemRealm> value);
    public void realmSet$dosages(RealmList<SearchDrugFilterItemRealm> value);
    public void realmSet$filterOptions(RealmList<SearchDrugFilterItemRealm> value);
}
