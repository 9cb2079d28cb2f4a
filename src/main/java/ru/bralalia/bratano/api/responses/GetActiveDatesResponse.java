/*
 * Reads the JSON dates array into ActiveDateJson items and never hands out null.
 */
package ru.bralalia.bratano.api.responses;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.booking.doctor.ActiveDateJson;

public final class GetActiveDatesResponse {
    @SerializedName("dates")
    private List<ActiveDateJson> activeDates;

    public List<ActiveDateJson> getActiveDates() {
        // A missing dates key leaves the field null. The first call replaces it with an immutable
        // empty list, so callers can iterate without a null check but cannot add to the list.
        if (activeDates == null) {
            activeDates = Collections.emptyList();
        }
        return activeDates;
    }
}
