/*
 * Maps the top-level JSON data array into a list of PharmacyFilter.
 */
package ru.bralalia.bratano.api.responses;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.pharmacy.PharmacyFilter;

public final class PharmacyFilterResponse {
    @SerializedName("data")
    private List<PharmacyFilter> pharmacyFilters;

    public List<PharmacyFilter> getFilteredPharmacies() {
        // A missing data key is replaced once by an immutable empty list, so callers never receive
        // null.
        if (pharmacyFilters == null) {
            pharmacyFilters = Collections.emptyList();
        }
        return pharmacyFilters;
    }
}
