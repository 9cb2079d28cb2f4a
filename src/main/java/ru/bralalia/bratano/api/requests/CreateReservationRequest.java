/*
 * Mutable bag of four boxed ids filled only through setters, with no getters; unset ids stay null,
 * and doctorId alone is an Integer rather than a Long.
 */
package ru.bralalia.bratano.api.requests;

public final class CreateReservationRequest {

    private Long patientId;
    private Long clinicId;
    private Integer doctorId;
    private Long slotId;

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

}
