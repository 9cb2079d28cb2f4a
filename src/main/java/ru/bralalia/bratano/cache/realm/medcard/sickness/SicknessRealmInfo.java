/*
 * Stores one sickness entry as a Realm record keyed by idCall, with the patient id, a name, a date
 * string, a doctor type and a type.
 */
package ru.bralalia.bratano.cache.realm.medcard.sickness;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SicknessRealmInfo extends RealmObject {

    /**
     * The primary key is idCall, not a field named id. Realm keeps one row per idCall value.
     */
    @PrimaryKey
    private long idCall;
    /**
     * Primitive, so it reads 0 when unset.
     */
    private long patientId;
    private String name;
    private String date;
    private String doctorType;
    private String type;

    public long getIdCall() {
        return idCall;
    }

    public void setIdCall(long idCall) {
        this.idCall = idCall;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
