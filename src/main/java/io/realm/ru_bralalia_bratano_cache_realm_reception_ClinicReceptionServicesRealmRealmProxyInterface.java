/*
 * Declares accessor pairs for a titled, ordered group of cached clinic reception services. Its
 * items list links to the service objects whose accessors are declared alongside.
 */
package io.realm;

import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;

public interface ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public RealmList<ClinicReceptionServiceRealm> realmGet$items();
    public void realmSet$items(RealmList<ClinicReceptionServiceRealm> value);
}
