/*
 * Declares the accessors Realm uses for a cached clinic reception service, with one
 * realmGet$/realmSet$ pair per persisted field. The fields are ints, strings, a boolean, two
 * to-many lists and two to-one links. Realm's proxy implements these, so reads and writes on a
 * managed object go through the database instead of plain Java fields.
 */
package io.realm;

import ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.model.LinkRealmObject;

public interface ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$specializationId();
    public void realmSet$specializationId(int value);
    public int realmGet$childSpecialistId();
    public void realmSet$childSpecialistId(int value);
    /**
     * This is a to-many relation to stored communication type objects, and the setter takes the
     * whole list in one call.
     */
    public RealmList<ClinicReceptionCommunicationTypeRealm> realmGet$communicationTypes();
    public void realmSet$communicationTypes(RealmList<ClinicReceptionCommunicationTypeRealm> value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$titlePlural();
    public void realmSet$titlePlural(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$createOrderBtnTitle();
    public void realmSet$createOrderBtnTitle(String value);
    public boolean realmGet$manyDoctors();
    public void realmSet$manyDoctors(boolean value);
    /**
     * These accessors form a to-one link to a description object instead of an embedded value.
     */
    public DoctorSpecializationDescriptionRealmObject realmGet$description();
    public void realmSet$description(DoctorSpecializationDescriptionRealmObject value);
    public String realmGet$communicationTitle();
    public void realmSet$communicationTitle(String value);
    /**
     * This list holds nurse operation objects.
     */
    public RealmList<NurseOperationRealm> realmGet$procedures();
    public void realmSet$procedures(RealmList<NurseOperationRealm> value);
    public LinkRealmObject realmGet$redirectionLink();
    public void realmSet$redirectionLink(LinkRealmObject value);
}
