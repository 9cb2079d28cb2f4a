/*
 * Declares paired int accessors for five consultation price amounts, with each realmGet$ method
 * matched by a realmSet$ method of the same name and type.
 */
package io.realm;

public interface ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxyInterface {
    public int realmGet$discount();
    public int realmGet$psSum();
    public int realmGet$sumPaid();
    public int realmGet$toPay();
    public int realmGet$total();
    public void realmSet$discount(int value);
    public void realmSet$psSum(int value);
    public void realmSet$sumPaid(int value);
    public void realmSet$toPay(int value);
    public void realmSet$total(int value);
}
