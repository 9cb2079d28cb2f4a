/*
 * Holds a short summary of one sickness record. The date is kept as raw text and turned into a
 * Date only on demand by parseDate. The class is not Parcelable, so it is only handed around as a
 * plain object.
 */
package ru.bralalia.bratano.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SicknessShortInfo {

    /**
     * Built without a locale argument, so it uses the device default locale, and it is shared by
     * every instance.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private long idCall;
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

    /**
     * Returns null both when no date is set and when the text does not match yyyy-MM-dd. For
     * example, "not a date" gives null, while a matching string parses to midnight of that day in
     * the default time zone.
     */
    public Date parseDate() {
        if (date == null) {
            return null;
        }
        try {
            return DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
