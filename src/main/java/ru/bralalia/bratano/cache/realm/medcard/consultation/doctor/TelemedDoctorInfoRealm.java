/*
 * Pairs a doctor's info record with a ScheduleRealm through two Realm links. With no primary key,
 * identical pairs can be stored as separate rows.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation.doctor;

import io.realm.RealmObject;

import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;

public class TelemedDoctorInfoRealm extends RealmObject {

    private DoctorInfoRealmObject info;
    private ScheduleRealm schedule;

    public DoctorInfoRealmObject getInfo() {
        return info;
    }

    public void setInfo(DoctorInfoRealmObject info) {
        this.info = info;
    }

    public ScheduleRealm getSchedule() {
        return schedule;
    }

    public void setSchedule(ScheduleRealm schedule) {
        this.schedule = schedule;
    }
}
