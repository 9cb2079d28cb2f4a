/*
 * Plain mutable holder of a clinic section id, a clinic order id and a patient email, with
 * matching setters and getters and no constructor beyond the default.
 */
package ru.bralalia.bratano.api.requests.client.patient.analysis;

public class ClientPatientAnalysisSendRequest {

    /**
     * Boxed, so ids that were never set read back as null.
     */
    private Long clinicSectionId;
    private Long clinicOrderId;
    private String emailPatient;

    public void setClinicOrderId(Long val) {
        clinicOrderId = val;
    }

    public void setClinicSectionId(Long val) {
        clinicSectionId = val;
    }

    public void setEmailPatient(String val) {
        emailPatient = val;
    }

    public Long getClinicOrderId() { return clinicOrderId; }

    public Long getClinicSectionId() { return clinicSectionId; }

    public String getEmailPatient() { return emailPatient; }

}
