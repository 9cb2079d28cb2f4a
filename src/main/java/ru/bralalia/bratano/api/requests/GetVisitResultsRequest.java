/*
 * Immutable pair of a token and an int visit id, both fixed at construction and exposed through
 * getters.
 */
package ru.bralalia.bratano.api.requests;

public final class GetVisitResultsRequest {

    private final String token;
    private final int visitId;

    public GetVisitResultsRequest(String token, int visitId) {
        this.token = token;
        this.visitId = visitId;
    }

    public String getToken() {
        return token;
    }

    public int getVisitId() {
        return visitId;
    }

}
