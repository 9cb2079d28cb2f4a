/*
 * Declares Realm accessor pairs for a banner group: a list of small banners and an int sort order.
 */
package io.realm;

public interface ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxyInterface {

    public RealmList<ru.bralalia.bratano.cache.realm.SmallBannerRealm> realmGet$items();
    public int realmGet$order();
    public void realmSet$items(RealmList<ru.bralalia.bratano.cache.realm.SmallBannerRealm> value);
    public void realmSet$order(int value);
}
