/*
 * Declares accessor pairs for a cached partner entry: an int id, title, image and link strings,
 * and an isNew flag, with no relations to other objects.
 */
package io.realm;

public interface ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public boolean realmGet$isNew();
    public void realmSet$isNew(boolean value);
}
