/*
 * Mutable result of cancelling a booking: an optional redirect link and the reservation, with
 * plain getters and setters and no null defaults.
 */
package ru.bralalia.bratano.api.responses.booking;

import ru.bralalia.bratano.api.responses.data.booking.doctor.ReservationJson;

public class BookingCancelResponse {

    private String redirectLink;

    private ReservationJson reservation;

    /**
     * No-arg constructor lets a deserializer create an empty instance before it fills the fields.
     */
    public BookingCancelResponse() {
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setRedirectLink(final String redirectLink) {
        this.redirectLink = redirectLink;
    }

    public ReservationJson getReservation() {
        return reservation;
    }

    public void setReservation(final ReservationJson reservation) {
        this.reservation = reservation;
    }
}
