/*
 * Read-only education entry: a date as text, a specialization name and a description.
 */
package ru.bralalia.bratano.api.responses.data.doctor;

public class DoctorEducationJson {

    private String date;
    private String specializationName;
    private String description;

    public String getDate() {
        return date;
    }

    public String getSpecializationName() {
        return specializationName;
    }

    public String getDescription() {
        return description;
    }
}
