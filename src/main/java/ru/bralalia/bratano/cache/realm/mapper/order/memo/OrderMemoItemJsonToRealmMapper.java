/*
 * Copies one order memo item from the response into a cache object with its order, title and
 * description.
 */
package ru.bralalia.bratano.cache.realm.mapper.order.memo;

import ru.bralalia.bratano.api.responses.data.order.memo.OrderMemoItemJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm;

public class OrderMemoItemJsonToRealmMapper implements Mapper<OrderMemoItemJson, OrderMemoItemRealm> {

    @Override
    public OrderMemoItemRealm map(OrderMemoItemJson orderMemoItemJson) {
        OrderMemoItemRealm result = new OrderMemoItemRealm();
        // A missing order number becomes 0, so an item sent without an order is stored with order
        // 0.
        result.setOrder(orderMemoItemJson.getOrder() != null ? orderMemoItemJson.getOrder() : 0);
        result.setTitle(orderMemoItemJson.getTitle());
        result.setDescription(orderMemoItemJson.getDescription());
        return result;
    }
}
