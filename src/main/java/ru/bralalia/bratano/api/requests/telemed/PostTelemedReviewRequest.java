/*
 * Review body filled through setters: a call id, a star count, the ids of upset causes and a
 * comment.
 */
package ru.bralalia.bratano.api.requests.telemed;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class PostTelemedReviewRequest extends BasicRequest {

    private long idCall;
    private int stars;
    private int[] causeUpsetIds;
    private String comment;

    public void setIdCall(long idCall) {
        this.idCall = idCall;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    /**
     * The array is stored by reference, so later edits by the caller show up in this request.
     */
    public void setCauseUpsetIds(int[] causeUpsetIds) {
        this.causeUpsetIds = causeUpsetIds;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
