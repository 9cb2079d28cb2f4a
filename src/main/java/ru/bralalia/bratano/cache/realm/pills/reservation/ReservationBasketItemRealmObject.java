/*
 * Persists one reserved basket line as a drug id, a price kept as text and a quantity; the boxed
 * id and quantity let each stay null when absent.
 */
package ru.bralalia.bratano.cache.realm.pills.reservation;

import io.realm.RealmObject;

public class ReservationBasketItemRealmObject extends RealmObject {

    private Long drugId;
    private String price;
    private Integer quantity;

    public ReservationBasketItemRealmObject() {
    }

    public Long getDrugId() {
        return drugId;
    }

    public void setDrugId(Long drugId) {
        this.drugId = drugId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
