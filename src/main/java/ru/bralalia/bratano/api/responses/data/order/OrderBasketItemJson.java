/*
 * One order basket entry with an id, a type label and a whole-number price, exposed through
 * getters only.
 */
package ru.bralalia.bratano.api.responses.data.order;

public class OrderBasketItemJson {

    private long id;
    private String type;
    private int price;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }
}
