/*
 * Extends BasicRequest with a consultation id and a free-text reason, both mutable; the id
 * defaults to 0 when the no-argument constructor is used.
 */
package ru.bralalia.bratano.api.requests;

public class TelemedCancelRequest extends BasicRequest {

    public static String MED_PERMISSION_REJECTED = "medPermissionRejected";

    private long consultationId;

    /**
     * Stays null unless setReason runs; neither constructor sets it.
     */
    private String reason;

    public TelemedCancelRequest() {
        super();
    }

    public TelemedCancelRequest(long consultationId) {
        super();
        this.consultationId = consultationId;
    }

    public long getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(long consultationId) {
        this.consultationId = consultationId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
