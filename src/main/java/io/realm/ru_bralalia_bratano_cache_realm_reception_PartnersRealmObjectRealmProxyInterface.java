/*
 * Declares accessor pairs for a cached, ordered section of partners. Its services list links to
 * partner entry objects, so each element carries its own id, title, image, link and isNew. The
 * hasMore flag is stored separately, beside the list.
 */
package io.realm;

import ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject;

public interface ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public RealmList<PartnerRealmObject> realmGet$services();
    public void realmSet$services(RealmList<PartnerRealmObject> value);
    public boolean realmGet$hasMore();
    public void realmSet$hasMore(boolean value);
}
