/*
 * Converts one memo package from the response into its cache object, copying title, order and url,
 * and mapping each memo item through OrderMemoItemJsonToRealmMapper.
 */
package ru.bralalia.bratano.cache.realm.mapper.order.memo;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.order.memo.OrderMemoItemJson;
import ru.bralalia.bratano.api.responses.data.order.memo.OrderMemoPackageJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm;

public class OrderMemoPackageJsonToRealmMapper implements Mapper<OrderMemoPackageJson, OrderMemoPackageRealm> {

    private Mapper<OrderMemoItemJson, OrderMemoItemRealm> orderMemoItemMapper = new OrderMemoItemJsonToRealmMapper();

    @Override
    public OrderMemoPackageRealm map(OrderMemoPackageJson omPackage) {
        OrderMemoPackageRealm result = new OrderMemoPackageRealm();
        result.setTitle(omPackage.getTitle());
        // A null order is stored as 0.
        result.setOrder(omPackage.getOrder() != null ? omPackage.getOrder() : 0);
        result.setUrl(omPackage.getUrl());
        // The memo list is set before the null check, so a package with no memos still gets an
        // empty list rather than null.
        result.setMemos(new RealmList<>());
        if (omPackage.getMemos() != null) {
            for (OrderMemoItemJson item : omPackage.getMemos()) {
                result.getMemos().add(orderMemoItemMapper.map(item));
            }
        }
        return result;
    }
}
