/*
 * Wraps one boxed patient id, fixed by the constructor and read through a getter.
 */
package ru.bralalia.bratano.api.requests.patient;

public class DeletePatientRequest {

    private Long idPatient;

    public DeletePatientRequest(Long idPatient) {
        this.idPatient = idPatient;
    }

    public Long getIdPatient() {
        return idPatient;
    }

}
