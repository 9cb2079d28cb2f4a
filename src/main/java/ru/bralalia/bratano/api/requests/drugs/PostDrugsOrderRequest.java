/*
 * Groups a store id, an order id and a basket of line items added one at a time.
 */
package ru.bralalia.bratano.api.requests.drugs;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.api.requests.drugs.obj.PostDrugsOrderBasketItem;

public class PostDrugsOrderRequest {

    private Long storeId;
    private List<PostDrugsOrderBasketItem> basket;
    private Long orderId;

    /**
     * Null items are dropped; the list is created on the first add, so basket stays null until
     * then. Duplicates are kept.
     */
    public void addBasketItem(PostDrugsOrderBasketItem item){
        if(item == null){
            return;
        }
        if(basket == null){
            basket = new LinkedList<>();
        }
        basket.add(item);
    }

    public void setOrderId(Long orderId){
        this.orderId = orderId;
    }

    public void setStoreId(Long storeId){
        this.storeId = storeId;
    }
}
