/*
 * Carries a picked day slot along with the row position read at click time and the clinic and
 * doctor ids. This gives the slot listener everything it needs without further lookups. All four
 * values are set once in the constructor and only read afterwards.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;

public class TimeSlotData {
    private BookingDaySlotRealm bookingDaySlotRealm;
    private int position;
    private long clinicId;
    private int doctorId;

    public TimeSlotData(BookingDaySlotRealm bookingDaySlotRealm, int position, long clinicId, int doctorId) {
        this.bookingDaySlotRealm = bookingDaySlotRealm;
        this.position = position;
        this.clinicId = clinicId;
        this.doctorId = doctorId;
    }

    public BookingDaySlotRealm getBookingDaySlotRealm() {
        return bookingDaySlotRealm;
    }

    public long getClinicId() {
        return clinicId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public int getPosition() {
        return position;
    }
}
