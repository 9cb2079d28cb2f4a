/*
 * Search criteria of a date string, a specialization id and a doctor id, set all at once through
 * the three-argument constructor or one by one through setters; it has no getters.
 */
package ru.bralalia.bratano.api.requests;

public final class FindClinicsRequest {

    private String date;
    private Long specializationId;
    private Long doctorId;

    public FindClinicsRequest(String date, Long specializationId, Long doctorId) {
        this.date = date;
        this.specializationId = specializationId;
        this.doctorId = doctorId;
    }

    public FindClinicsRequest() {}

    public void setDate(String date) {
        this.date = date;
    }

    public void setSpecializationId(Long specializationId) {
        this.specializationId = specializationId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

}
