/*
 * A doctor's booking slot stored in Realm: slot id, date and time as text, doctor id and a
 * separate timestamp. Nothing here keeps timestamp in step with datetime.
 */
package ru.bralalia.bratano.cache.realm.booking.doctor;

import io.realm.RealmObject;

import java.util.Date;

import ru.bralalia.bratano.utils.DateUtils;

public class BookingDaySlotRealm extends RealmObject {

    private long id;
    private String datetime;
    private long doctorId;
    private long timestamp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Parses datetime with DATE_TIME_FORMATTER_FULL. datetime must be non-null and in that format,
     * because nothing here catches a failure.
     */
    public Date parseDateTime() {
        return DateUtils.DATE_TIME_FORMATTER_FULL.parseDateTime(datetime).toDate();
    }
}
