/*
 * A Realm record with no key holding two nullable strings, type and text. TelemedDoctorInfoRealm
 * links to it as a doctor's schedule.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation.doctor;

import io.realm.RealmObject;

public class ScheduleRealm extends RealmObject {

    private String type;
    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
