/*
 * One priced line of an order, with a type, a name and a whole-number price, exposed through
 * getters only.
 */
package ru.bralalia.bratano.api.responses.data.order;

public class OrderPriceItemJson {

    private String type;
    private String name;
    private int price;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }
}
