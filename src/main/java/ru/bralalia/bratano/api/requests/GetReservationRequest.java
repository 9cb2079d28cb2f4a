/*
 * Immutable pair of a token and an int booking id, both fixed at construction and exposed through
 * getters.
 */
package ru.bralalia.bratano.api.requests;

public final class GetReservationRequest {

    private final String token;
    private final int bookId;

    public GetReservationRequest(String token, int bookId) {
        this.token = token;
        this.bookId = bookId;
    }

    public int getBookId() {
        return bookId;
    }

    public String getToken() {
        return token;
    }

}
