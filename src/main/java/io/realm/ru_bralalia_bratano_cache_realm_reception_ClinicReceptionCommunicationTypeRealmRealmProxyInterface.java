/*
 * Declares Realm accessor pairs for a reception communication type. It holds scalar ids, names,
 * texts and an icon. It also holds three nested single objects, for the description, the
 * notification popup and the redirection link, and a list of sub-types. Price is a nullable
 * Integer, while the id and specialization ids are primitive ints, so a missing price can be told
 * apart from zero but a missing id cannot.
 */
package io.realm;

public interface ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxyInterface {

    /**
     * Returns a RealmList of sub-types; on a managed object it may only be modified inside a write
     * transaction.
     */
    public RealmList<ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm> realmGet$subCommunications();
    public int realmGet$bookingChildSpecializationId();
    public String realmGet$bookingChildSpecializationName();
    public int realmGet$bookingSpecializationId();
    public String realmGet$bookingSpecializationName();
    public String realmGet$createOrderBtnTitle();
    public ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm realmGet$description();
    public String realmGet$icon();
    public int realmGet$id();
    public ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm realmGet$notificationPopup();
    /**
     * Price comes both as a nullable number and as separate display text, and neither value is
     * computed from the other here.
     */
    public Integer realmGet$price();
    public String realmGet$priceText();
    public ru.bralalia.bratano.model.LinkRealmObject realmGet$redirectionLink();
    public String realmGet$title();
    public void realmSet$subCommunications(RealmList<ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm> value);
    public void realmSet$bookingChildSpecializationId(int value);
    public void realmSet$bookingChildSpecializationName(String value);
    public void realmSet$bookingSpecializationId(int value);
    public void realmSet$bookingSpecializationName(String value);
    public void realmSet$createOrderBtnTitle(String value);
    public void realmSet$description(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm value);
    public void realmSet$icon(String value);
    public void realmSet$id(int value);
    public void realmSet$notificationPopup(ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm value);
    public void realmSet$price(Integer value);
    public void realmSet$priceText(String value);
    public void realmSet$redirectionLink(ru.bralalia.bratano.model.LinkRealmObject value);
    public void realmSet$title(String value);
}
