/*
 * Response with one service and its list of doctors, plus the errors inherited from
 * BasicResponseData; getters return raw fields, so either part may be null.
 */
package ru.bralalia.bratano.api.responses.client.doctor;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.BasicResponseData;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.data.services.ServiceJson;

public class ClientDoctorServiceDetailedInfoResponse extends BasicResponseData {

    private ServiceJson service;

    private List<DoctorJson> doctors;

    /**
     * Empty constructor for deserializers.
     */
    public ClientDoctorServiceDetailedInfoResponse() {
    }

    public ServiceJson getService() {
        return service;
    }

    public List<DoctorJson> getDoctors() {
        return doctors;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getDoctors; the service has no setter and stays as received.
     */
    public void setDoctors(final List<DoctorJson> doctors) {
        this.doctors = doctors;
    }
}
