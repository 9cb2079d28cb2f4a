/*
 * Read-only drug reservation. It holds ids, a status with its color and description, a boxed Float
 * total, pharmacy text and a FilteredPharmacy object, a cancel flag, extra info lines, the drugs
 * and the basket items. Boxed and list fields may be null.
 */
package ru.bralalia.bratano.api.responses.data.drugs;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.pharmacy.FilteredPharmacy;

public class Reservation {

    private Long id;
    private String externalId;
    private String status;
    private String statusColor;
    private String statusDescription;
    /**
     * Float, not float, so an absent total reads as null, and unboxing it then throws
     * NullPointerException.
     */
    private Float priceTotal;
    private String pharmacyInfo;
    /**
     * A primitive, so an absent flag reads as false.
     */
    private boolean cancel;
    private List<String> additionalInfo;
    private FilteredPharmacy pharmacy;
    private List<Drug> drugs;
    private List<ReservationBasketItem> basket;

    public Long getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public Float getPriceTotal() {
        return priceTotal;
    }

    public String getPharmacyInfo() {
        return pharmacyInfo;
    }

    public boolean isCancel() {
        return cancel;
    }

    public List<String> getAdditionalInfo() {
        return additionalInfo;
    }

    public FilteredPharmacy getPharmacy() {
        return pharmacy;
    }

    public List<Drug> getDrugs() {
        return drugs;
    }

    public List<ReservationBasketItem> getBasket() {
        return basket;
    }
}
