/*
 * Wraps one consultation id. The no-argument constructor leaves it 0 until setConsultationId is
 * called, and there is no getter.
 */
package ru.bralalia.bratano.api.requests.telemed;

public class PostTelemedLeaveRequest {
    private long consultationId;

    public PostTelemedLeaveRequest() {
    }

    public PostTelemedLeaveRequest(long consultationId) {
        this.consultationId = consultationId;
    }

    public void setConsultationId(long consultationId) {
        this.consultationId = consultationId;
    }
}
