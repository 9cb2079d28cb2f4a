/*
 * Realm-stored record that ties a request type (referenceBookGroupId) to a specialist, given by id
 * and display name, together with a consent id and a nurse operation id. Realm reads and writes
 * the plain fields through its no-argument constructor and the getters and setters, and id is the
 * primary key. No method checks or derives anything, so each value is stored exactly as the caller
 * sets it.
 */
package ru.bralalia.bratano.data.sickness;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Направление специалиста в зависимости от типа заявки
 */

public class SicknessRedirection extends RealmObject {
    /**
     * Known values for referenceBookGroupId; two different ids both stand for consultations, and
     * setReferenceBookGroupId accepts any int without checking it against these.
     */
    public static final int REFERENCE_BOOK_GROUP_ID_CONSULTATION_ONE = 3;
    public static final int REFERENCE_BOOK_GROUP_ID_CONSULTATION_TWO = 7;
    public static final int REFERENCE_BOOK_GROUP_ID_LABORATORY_RESEARCH = 12;
    public static final int REFERENCE_BOOK_GROUP_ID_TOOL_RESEARCH = 13;

    /**
     * Realm primary key: two stored objects may not share an id, so the caller must set a distinct
     * id before inserting.
     */
    @PrimaryKey
    private long id;
    private long specialistId; // id специалиста
    private String specialistValue; // название специалиста
    private int referenceBookGroupId; // тип заявки
    private String consentToRecordId;
    private int nurseOperationId;


    /**
     * Realm needs a public no-argument constructor to create instances when it reads them from the
     * database.
     */
    public SicknessRedirection() {
        // empty constructor
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSpecialistId() {
        return specialistId;
    }

    public void setSpecialistId(long specialistId) {
        this.specialistId = specialistId;
    }

    public String getSpecialistValue() {
        return specialistValue;
    }

    public void setSpecialistValue(String specialistValue) {
        this.specialistValue = specialistValue;
    }

    public int getReferenceBookGroupId() {
        return referenceBookGroupId;
    }

    public void setReferenceBookGroupId(int referenceBookGroupId) {
        this.referenceBookGroupId = referenceBookGroupId;
    }

    public String getConsentToRecordId() {
        return consentToRecordId;
    }

    public void setConsentToRecordId(String consentToRecordId) {
        this.consentToRecordId = consentToRecordId;
    }

    public int getNurseOperationId() {
        return nurseOperationId;
    }

    public void setNurseOperationId(int nurseOperationId) {
        this.nurseOperationId = nurseOperationId;
    }
}
