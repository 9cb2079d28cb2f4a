/*
 * Wraps one specialization id, set in the constructor and exposed only through a getter.
 */
package ru.bralalia.bratano.api.requests;

public final class GetActiveDatesRequest {

    private Long specializationId;

    public GetActiveDatesRequest(Long specializationId) {
        this.specializationId = specializationId;
    }

    public Long getSpecializationId() {
        return specializationId;
    }

}
