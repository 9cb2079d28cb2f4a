/*
 * Declares accessor pairs for a cached communication subtype that holds only strings: a
 * communication type key, title, description and submit text, with no ids or links.
 */
package io.realm;

public interface ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxyInterface {
    public String realmGet$communicationType();
    public void realmSet$communicationType(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$submit();
    public void realmSet$submit(String value);
}
