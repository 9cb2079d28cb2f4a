/*
 * Declares the getter and setter pairs through which the Realm proxy for a clinic model reads and
 * writes its id, name, address and its links to other Realm objects. Scalar fields map to plain
 * Java types and the location is a single linked object. The phones, doctors, schedules, districts
 * and subway stations are each to-many links held as a RealmList.
 */
package io.realm;

import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.base.LocationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmString;

public interface ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Unlike the list fields below, location links to at most one LocationRealm object.
     */
    public LocationRealm realmGet$location();
    public void realmSet$location(LocationRealm value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public RealmList<RealmString> realmGet$phones();
    public void realmSet$phones(RealmList<RealmString> value);
    public RealmList<DoctorInfoRealmObject> realmGet$doctors();
    public void realmSet$doctors(RealmList<DoctorInfoRealmObject> value);
    public RealmList<ClinicScheduleRealm> realmGet$schedules();
    public void realmSet$schedules(RealmList<ClinicScheduleRealm> value);
    public RealmList<DistrictRealm> realmGet$districts();
    public void realmSet$districts(RealmList<DistrictRealm> value);
    public RealmList<SubwayStationRealm> realmGet$subwayStations();
    public void realmSet$subwayStations(RealmList<SubwayStationRealm> value);
}
