/*
 * Turns a pharmacy drug filter payload into flat getters for issue forms, dosages, manufacturers,
 * countries, price bounds and sort options. Each public getter walks from data to filters or price
 * through lazy getters. Those getters create an empty holder or an immutable empty list the first
 * time they meet null, so a missing branch never yields null or throws. The defaults are stored,
 * so repeated calls return the same instances.
 */
package ru.bralalia.bratano.api.responses;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.pharmacy.PharmacyDrugFilter;

public final class PharmacyDrugFilterResponse {
    @SerializedName("data")
    private Data data;

    /**
     * Private, so outside code reaches data only through the flattening getters.
     */
    private Data getData() {
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public List<PharmacyDrugFilter> getIssueForms() {
        return getData().getFilters().getIssueForms();
    }

    public List<PharmacyDrugFilter> getDosages() {
        return getData().getFilters().getDosages();
    }

    public List<PharmacyDrugFilter> getManufacturers() {
        return getData().getFilters().getManufacturers();
    }

    public List<PharmacyDrugFilter> getCountries() {
        return getData().getFilters().getCountries();
    }

    /**
     * With no price object, the lazily created Price keeps its default of 0, so both bounds read
     * 0. For a price object that has only min 10, getMinPrice returns 10 and getMaxPrice returns
     * 0.
     */
    public int getMinPrice() {
        return getData().getPrice().getMin();
    }

    public int getMaxPrice() {
        return getData().getPrice().getMax();
    }

    public List<PharmacyDrugFilter> getOptions() {
        return getData().getOptions();
    }

    private static class Data {
        @SerializedName("filters")
        private Filters filters;

        @SerializedName("price")
        private Price price;

        /**
         * The JSON key sorts fills this list, which is exposed as getOptions.
         */
        @SerializedName("sorts")
        private List<PharmacyDrugFilter> options;

        Filters getFilters() {
            if (filters == null) {
                filters = new Filters();
            }
            return filters;
        }

        Price getPrice() {
            if (price == null) {
                price = new Price();
            }
            return price;
        }

        List<PharmacyDrugFilter> getOptions() {
            if (options == null) {
                options = Collections.emptyList();
            }
            return options;
        }
    }

    private static class Filters {
        /**
         * The JSON keys differ from the field names: productForm fills issueForms and manufacture
         * fills manufacturers.
         */
        @SerializedName("productForm")
        private List<PharmacyDrugFilter> issueForms;

        @SerializedName("dosage")
        private List<PharmacyDrugFilter> dosages;

        @SerializedName("manufacture")
        private List<PharmacyDrugFilter> manufacturers;

        @SerializedName("country")
        private List<PharmacyDrugFilter> countries;


        List<PharmacyDrugFilter> getIssueForms() {
            if (issueForms == null) {
                issueForms = Collections.emptyList();
            }
            return issueForms;
        }

        List<PharmacyDrugFilter> getDosages() {
            if (dosages == null) {
                dosages = Collections.emptyList();
            }
            return dosages;
        }

        List<PharmacyDrugFilter> getManufacturers() {
            if (manufacturers == null) {
                manufacturers = Collections.emptyList();
            }
            return manufacturers;
        }

        List<PharmacyDrugFilter> getCountries() {
            if (countries == null) {
                countries = Collections.emptyList();
            }
            return countries;
        }
    }

    private static class Price {
        @SerializedName("min")
        private int min;

        @SerializedName("max")
        private int max;

        int getMin() {
            return min;
        }

        int getMax() {
            return max;
        }
    }
}
