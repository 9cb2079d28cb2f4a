/*
 * Declares Realm accessor pairs for the root reception record, which links its parts by reference.
 * It holds lists of senior banners, popular communication types, service groups and partner grid
 * entries. It also holds single banner and popular blocks, an int id and a loyalty title string.
 */
package io.realm;

public interface ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxyInterface {

    public RealmList<ru.bralalia.bratano.cache.realm.SeniorBannerRealm> realmGet$seniorItem();
    public RealmList<ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm> realmGet$popularCommunicationTypes();
    public RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm> realmGet$services();
    /**
     * Banners and popular are single linked objects rather than lists, so they can read as null
     * when no object is linked.
     */
    public ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm realmGet$banners();
    public RealmList<ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject> realmGet$servicesGrid();
    /**
     * The id is a primitive int, so an unset id reads as zero.
     */
    public int realmGet$id();
    public ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm realmGet$popular();
    public String realmGet$loyaltyTitle();
    public void realmSet$seniorItem(RealmList<ru.bralalia.bratano.cache.realm.SeniorBannerRealm> value);
    public void realmSet$popularCommunicationTypes(RealmList<ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm> value);
    public void realmSet$services(RealmList<ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm> value);
    public void realmSet$banners(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm value);
    public void realmSet$servicesGrid(RealmList<ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject> value);
    public void realmSet$id(int value);
    public void realmSet$popular(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm value);
    public void realmSet$loyaltyTitle(String value);
}
