/*
 * Holds an order rating request: a call id, a star count, an array of cause ids and a free-text
 * comment, each set and read through plain accessors with no range or null checks.
 */
package ru.bralalia.bratano.api.requests.rate;

public class OrderEvaluateRequest {
    private int idCall;
    private int stars;
    private int[] causeUpsetIds;
    private String comment;

    public void setIdCall(int idCall) {
        this.idCall = idCall;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    /**
     * Stores the caller's array reference, and the getter returns that same reference.
     */
    public void setCauseUpsetIds(int[] causeUpsetIds) {
        this.causeUpsetIds = causeUpsetIds;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getIdCall() {
        return idCall;
    }

    public int getStars() {
        return stars;
    }

    public int[] getCauseUpsetIds() {
        return causeUpsetIds;
    }

    public String getComment() {
        return comment;
    }
}
