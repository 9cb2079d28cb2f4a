/*
 * Carries order details for a pharmacy: delivery and warning text, price and the missing drugs.
 * The string and array getters store an empty value in place of null.
 */
package ru.bralalia.bratano.api.responses.data.pharmacy;

public final class InfoOrder {
    private String deliveryInfo;
    private float price;
    private String warningInfo;
    private int missingQuantity;
    private long[] missingDrugs;

    public String getDeliveryInfo() {
        if (deliveryInfo == null)
            deliveryInfo = "";
        return deliveryInfo;
    }

    public float getPrice() {
        return price;
    }

    public String getWarningInfo() {
        if (warningInfo == null)
            warningInfo = "";

        return warningInfo;
    }

    public int getMissingQuantity() {
        return missingQuantity;
    }

    /**
     * The stored array itself is returned, not a copy, so writes by the caller change this object.
     */
    public long[] getMissingDrugIds() {
        if (missingDrugs == null)
            missingDrugs = new long[]{};
        return missingDrugs;
    }
}
