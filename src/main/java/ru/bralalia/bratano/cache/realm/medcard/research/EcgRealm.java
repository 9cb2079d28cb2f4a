/*
 * Stores one ECG result as a Realm record keyed by a long id. It carries the patient and order
 * ids, a name, a date string, the patient's name, a comment and a list of EcgResultRealm readings.
 */
package ru.bralalia.bratano.cache.realm.medcard.research;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class EcgRealm extends RealmObject {

    /**
     * Realm allows one row per id. Writing another ECG with the same id needs an update-style
     * insert.
     */
    @PrimaryKey
    private long id;
    private long patientId;
    /**
     * A long here, while AnalysisRealm keeps orderId as an int.
     */
    private long orderId;
    private String name;
    private String date;
    private String patientName;
    private String comment;
    private RealmList<EcgResultRealm> ecgResults;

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

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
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

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the stored RealmList typed as a plain List.
     */
    public List<EcgResultRealm> getEcgResults() {
        return ecgResults;
    }

    public void setEcgResults(List<EcgResultRealm> ecgResults) {
        // Copies the elements into a new RealmList through an array. Null stays null.
        this.ecgResults = ecgResults == null ? null : new RealmList<>(ecgResults.toArray(new EcgResultRealm[ecgResults.size()]));
    }
}
