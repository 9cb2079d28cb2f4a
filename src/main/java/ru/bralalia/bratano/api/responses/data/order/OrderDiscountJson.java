/*
 * Holds the coupon text of an order discount, read only.
 */
package ru.bralalia.bratano.api.responses.data.order;

public class OrderDiscountJson {

    private String coupon;

    public String getCoupon() {
        return coupon;
    }
}
