/*
 * Stores one calendar event as a Realm record keyed by a long id. It keeps the event's order id,
 * type, status, title, description, color and badge strings. It holds its start date both as the
 * raw string and as a parsed Date, plus an end Date. It also links the patient and lists of
 * analyses and ECG results. CalendarEventToRealmMapper is what fills these fields from the JSON
 * event.
 */
package ru.bralalia.bratano.cache.realm.calendar;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm;
import ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm;
import ru.bralalia.bratano.data.Patient;

public class CalendarEventRealm extends RealmObject {

    /**
     * Realm allows one row per id. Writing another event with the same id needs an update-style
     * insert.
     */
    @PrimaryKey
    private long id;
    private int orderId;
    private String type;
    private String status;
    private String title;
    private String description;
    private String color;
    private String badge;
    /**
     * The unparsed start date string, kept as received next to the parsed fromDate below.
     */
    private String dateFrom;
    /**
     * The parsed form of dateFrom. It is null when the source had no start date.
     */
    private Date fromDate;
    private Date toDate;
    private Date createDate;
    /**
     * Primitive, so it reads false unless the mapper sets it.
     */
    private boolean filled;
    private Patient patient;
    /**
     * Linked analysis records. The mapper always assigns a list here, and the list is empty when
     * the source had none.
     */
    private RealmList<AnalysisRealm> analyses;
    /**
     * Linked ECG records. The mapper always assigns a list here, and the list is empty when the
     * source had none.
     */
    private RealmList<EcgRealm> ecg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public RealmList<AnalysisRealm> getAnalyses() {
        return analyses;
    }

    public void setAnalyses(RealmList<AnalysisRealm> analyses) {
        this.analyses = analyses;
    }

    public RealmList<EcgRealm> getEcg() {
        return ecg;
    }

    public void setEcg(RealmList<EcgRealm> ecg) {
        this.ecg = ecg;
    }
}
