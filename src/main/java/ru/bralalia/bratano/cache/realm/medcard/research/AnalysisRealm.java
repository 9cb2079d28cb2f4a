/*
 * Stores one analysis as a Realm record keyed by a long id. It carries the patient, order, clinic
 * order and clinic section ids, a name, a date string, a file URL and an email. It also holds a
 * list of AnalysisValueRealm results, which CalendarEventRealm can link to.
 */
package ru.bralalia.bratano.cache.realm.medcard.research;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class AnalysisRealm extends RealmObject {

    /**
     * Realm allows one row per id. Writing another analysis with the same id needs an update-style
     * insert.
     */
    @PrimaryKey
    private long id;
    private long patientId;
    /**
     * An int here, while clinicOrderId and EcgRealm's orderId are longs.
     */
    private int orderId;
    private long clinicOrderId;
    private long clinicSectionId;
    private String name;
    /**
     * The date is kept as an unparsed string.
     */
    private String date;
    private String fileUrl;
    private RealmList<AnalysisValueRealm> values;
    private String email;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public long getClinicOrderId() {
        return clinicOrderId;
    }

    public void setClinicOrderId(long clinicOrderId) {
        this.clinicOrderId = clinicOrderId;
    }

    public long getClinicSectionId() {
        return clinicSectionId;
    }

    public void setClinicSectionId(long clinicSectionId) {
        this.clinicSectionId = clinicSectionId;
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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Returns the stored RealmList typed as a plain List.
     */
    public List<AnalysisValueRealm> getValues() {
        return values;
    }

    public void setValues(List<AnalysisValueRealm> values) {
        // Copies the given values into a new RealmList through an array, so the stored list does
        // not share the caller's list object. Null stays null.
        this.values = values == null ? null : new RealmList<>(values.toArray(new AnalysisValueRealm[values.size()]));
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
