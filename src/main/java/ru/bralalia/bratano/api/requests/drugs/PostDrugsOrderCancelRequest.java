/*
 * Holds a boxed order id, set only through its setter.
 */
package ru.bralalia.bratano.api.requests.drugs;

public class PostDrugsOrderCancelRequest {

    private Long orderId;

    public void setOrderId(Long orderId){
        this.orderId = orderId;
    }
}
