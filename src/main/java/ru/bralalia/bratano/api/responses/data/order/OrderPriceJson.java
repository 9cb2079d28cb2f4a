/*
 * A named order price with total and discount as whole numbers; nothing here computes one from the
 * other.
 */
package ru.bralalia.bratano.api.responses.data.order;

public class OrderPriceJson {

    private String name;
    private int total;
    private int discount;

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public int getDiscount() {
        return discount;
    }
}
