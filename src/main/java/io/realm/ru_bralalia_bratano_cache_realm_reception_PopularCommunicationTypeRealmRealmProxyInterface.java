/*
 * Declares accessor pairs for a cached pair of int ids that ties a service to a communication
 * type.
 */
package io.realm;

public interface ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxyInterface {
    public int realmGet$serviceId();
    public void realmSet$serviceId(int value);
    public int realmGet$communicationTypeId();
    public void realmSet$communicationTypeId(int value);
}
