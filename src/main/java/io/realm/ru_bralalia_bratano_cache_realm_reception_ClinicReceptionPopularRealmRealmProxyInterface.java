/*
 * Declares Realm accessor pairs for a popular-services block: an int id, an int order and a
 * RealmList of reception service objects.
 */
package io.realm;

public interface ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxyInterface {

    public int realmGet$id();
    public RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm> realmGet$items();
    public int realmGet$order();
    public void realmSet$id(int value);
    public void realmSet$items(RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm> value);
    public void realmSet$order(int value);
}
