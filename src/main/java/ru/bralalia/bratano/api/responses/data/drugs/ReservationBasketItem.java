/*
 * One drug reservation basket line, read only; price is kept as text, and any field may be null.
 */
package ru.bralalia.bratano.api.responses.data.drugs;

public class ReservationBasketItem {

    private Long drugId;
    private String price;
    private Integer quantity;

    public Long getDrugId() {
        return drugId;
    }

    public String getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }
}
