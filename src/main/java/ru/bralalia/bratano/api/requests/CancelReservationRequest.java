/*
 * Immutable holder pairing a token with a reservation id for a cancellation call; Gson writes the
 * id under the JSON key bookId, not reservationId.
 */
package ru.bralalia.bratano.api.requests;

import com.google.gson.annotations.SerializedName;

public final class CancelReservationRequest {

    private final String token;

    @SerializedName("bookId")
    private final int reservationId;

    public CancelReservationRequest(String token, int reservationId) {
        this.token = token;
        this.reservationId = reservationId;
    }

    public int getReservationId() {
        return reservationId;
    }

    public String getToken() {
        return token;
    }

}
