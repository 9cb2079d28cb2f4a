/*
 * Reads a pharmacy search result in which the outer data object holds a success flag, a progress
 * value, a jobId and an inner array of FilteredPharmacy. The public getters delegate through a
 * lazily created Data, so a missing outer object yields defaults instead of null.
 */
package ru.bralalia.bratano.api.responses;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.pharmacy.FilteredPharmacy;

public final class SearchPharmacyResponse2 {
    @SerializedName("data")
    private Data data;

    private Data getData() {
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public boolean isSuccess() {
        return getData().isSuccess();
    }

    public List<FilteredPharmacy> getSearchPharmacies() {
        return getData().getSearchPharmacies();
    }

    public int getProgress() {
        return getData().getProgress();
    }

    public int getJobId() {
        return getData().getJobId();
    }

    static class Data {
        /**
         * The primitives default to false and 0 when absent, so an empty reply reads as
         * unsuccessful, with progress 0 and jobId 0.
         */
        @SerializedName("success")
        private boolean success;

        /**
         * This data key sits inside the outer data object, so the pharmacy list comes from
         * data.data in the JSON.
         */
        @SerializedName("data")
        private List<FilteredPharmacy> searchPharmacies;

        @SerializedName("progress")
        private int progress;

        @SerializedName("jobId")
        private int jobId;

        public boolean isSuccess() {
            return success;
        }

        List<FilteredPharmacy> getSearchPharmacies() {
            if (searchPharmacies == null) {
                searchPharmacies = Collections.emptyList();
            }
            return searchPharmacies;
        }

        int getProgress() {
            return progress;
        }

        int getJobId() {
            return jobId;
        }
    }
}
