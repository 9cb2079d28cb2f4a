/*
 * A Realm-cached reference to the specialist in a consultation conclusion, holding the name and
 * the int id. It has no primary key.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation;

import io.realm.RealmObject;

public class ConclusionConsultationRealm extends RealmObject{
    private String specialistName;
    private int specialistId;

    public ConclusionConsultationRealm() {
    }

    public String getSpecialistName() {
        return specialistName;
    }

    public void setSpecialistName(String specialistName) {
        this.specialistName = specialistName;
    }

    public int getSpecialistId() {
        return specialistId;
    }

    public void setSpecialistId(int specialistId) {
        this.specialistId = specialistId;
    }
}
