/*
 * Pairs a doctor's DoctorInfo with a Schedule that holds a type string and a display text. Unlike
 * Consultation, it is not Parcelable, so it cannot go into a Parcel as is.
 */
package ru.bralalia.bratano.data.consultation;

import ru.bralalia.bratano.data.DoctorInfo;

public class TelemedDoctorInfo {

    private DoctorInfo info;
    private Schedule schedule;

    public DoctorInfo getInfo() {
        return info;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setInfo(DoctorInfo info) {
        this.info = info;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public static class Schedule {
        /**
         * Named values for Schedule.type; the setters accept any string and do not check it
         * against these.
         */
        public static final String TYPE_TODAY = "today";
        public static final String TYPE_FUTURE = "future";
        public static final String TYPE_ONLINE = "online";

        private String type;
        private String text;

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
