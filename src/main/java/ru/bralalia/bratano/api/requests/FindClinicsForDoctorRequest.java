/*
 * Holds a doctor id and a specialization id, set through the constructor or through chainable
 * setters that return this.
 */
package ru.bralalia.bratano.api.requests;

public class FindClinicsForDoctorRequest {

    private Long specializationId;
    private Integer doctorId;

    public FindClinicsForDoctorRequest() {
    }

    /**
     * doctorId comes first and is unboxed, so null throws NullPointerException and values outside
     * int range keep only their low 32 bits.
     */
    public FindClinicsForDoctorRequest(Long doctorId, Long specializationId) {
        this.specializationId = specializationId;
        this.doctorId = doctorId.intValue();
    }

    public FindClinicsForDoctorRequest setSpecializationId(Long specializationId) {
        this.specializationId = specializationId;
        return this;
    }

    public FindClinicsForDoctorRequest setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
        return this;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public Long getSpecializationId() {
        return specializationId;
    }

}
