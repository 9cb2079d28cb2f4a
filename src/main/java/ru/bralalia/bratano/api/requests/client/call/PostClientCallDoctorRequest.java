/*
 * Holds a boxed call id, set by constructor or setter; it is null until one of them runs.
 */
package ru.bralalia.bratano.api.requests.client.call;

public class PostClientCallDoctorRequest {

    private Long idCall;

    public PostClientCallDoctorRequest() {}

    public PostClientCallDoctorRequest(Long idCall) {
        this.idCall = idCall;
    }

    public void setIdCall(Long idCall) {
        this.idCall = idCall;
    }

}
