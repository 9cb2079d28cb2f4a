/*
 * Read-only model of a care subscription option: id, name, integer price, and the first payment
 * date after a trial as raw text. With no setters or constructor, its fields can only be filled by
 * reflection.
 */
package ru.bralalia.bratano.data.care;

public class CareSubscriptionType {

    private long id;
    private String name;
    private int price;
    private String firstPayDateAfterTrial;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getFirstPayDateAfterTrial() {
        return firstPayDateAfterTrial;
    }
}
