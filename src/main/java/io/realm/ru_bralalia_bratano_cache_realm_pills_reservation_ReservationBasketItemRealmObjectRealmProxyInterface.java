/*
 * Declares Realm accessor pairs for a basket item's drug id, string price and quantity, each a
 * nullable type.
 */
package io.realm;

public interface ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxyInterface {

    public Long realmGet$drugId();
    public String realmGet$price();
    public Integer realmGet$quantity();
    public void realmSet$drugId(Long value);
    public void realmSet$price(String value);
    public void realmSet$quantity(Integer value);
}
