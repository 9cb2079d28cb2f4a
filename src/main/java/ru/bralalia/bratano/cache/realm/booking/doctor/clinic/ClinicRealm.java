/*
 * Holds one clinic as a Realm record keyed by a long id. The record has a name, an address, a
 * stored location, and lists of phones, doctors, schedule entries, districts and subway stations.
 * Two helpers read those links: one finds a doctor in the clinic's list by id, and the other turns
 * the stored location into an Android Location.
 */
package ru.bralalia.bratano.cache.realm.booking.doctor.clinic;

import android.location.Location;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.base.LocationRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmString;

public class ClinicRealm extends RealmObject {

    @PrimaryKey
    private long id;
    private String name;
    private LocationRealm location;
    private String address;
    /**
     * Phone numbers are wrapped in RealmString objects so they can sit in a RealmList.
     */
    private RealmList<RealmString> phones;
    /**
     * Doctors are linked objects. findDoctorById scans this list.
     */
    private RealmList<DoctorInfoRealmObject> doctors;
    private RealmList<ClinicScheduleRealm> schedules;
    private RealmList<DistrictRealm> districts;
    private RealmList<SubwayStationRealm> subwayStations;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LocationRealm getLocation() {
        return location;
    }

    public void setLocation(LocationRealm location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public RealmList<RealmString> getPhones() {
        return phones;
    }

    public void setPhones(RealmList<RealmString> phones) {
        this.phones = phones;
    }

    public RealmList<DoctorInfoRealmObject> getDoctors() {
        return doctors;
    }

    public void setDoctors(RealmList<DoctorInfoRealmObject> doctors) {
        this.doctors = doctors;
    }

    public RealmList<ClinicScheduleRealm> getSchedules() {
        return schedules;
    }

    public void setSchedules(RealmList<ClinicScheduleRealm> schedules) {
        this.schedules = schedules;
    }

    public RealmList<DistrictRealm> getDistricts() {
        return districts;
    }

    public void setDistricts(RealmList<DistrictRealm> districts) {
        this.districts = districts;
    }

    public RealmList<SubwayStationRealm> getSubwayStations() {
        return subwayStations;
    }

    public void setSubwayStations(RealmList<SubwayStationRealm> subwayStations) {
        this.subwayStations = subwayStations;
    }

    /**
     * Walks the doctors in list order and returns the first whose id equals doctorId. For example,
     * doctors with ids 5 and 9, searched with 9, return the second entry. The method returns null
     * when the list was never set or when nothing matches. Each call is a linear scan.
     */
    public DoctorInfoRealmObject findDoctorById(long doctorId) {
        if (doctors == null) {
            return null;
        }
        for (DoctorInfoRealmObject doctor : doctors) {
            if (doctor.getId() == doctorId) {
                return doctor;
            }
        }
        return null;
    }

    /**
     * Delegates to the stored LocationRealm to build a Location. It returns null instead of
     * failing when no location was stored.
     */
    public Location translateLocation() {
        return location == null ? null : location.createLocation();
    }
}
