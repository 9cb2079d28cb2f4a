/*
 * Builds a cached order memo from the response: it copies the memo type, then converts each
 * package in the data list through OrderMemoPackageJsonToRealmMapper, which in turn maps that
 * package's items.
 */
package ru.bralalia.bratano.cache.realm.mapper.order.memo;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.order.memo.OrderMemoJson;
import ru.bralalia.bratano.api.responses.data.order.memo.OrderMemoPackageJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm;

public class OrderMemoJsonToRealmMapper implements Mapper<OrderMemoJson, OrderMemoRealm> {

    /**
     * One package mapper is held per instance and reused for every package of every memo this
     * instance maps.
     */
    private Mapper<OrderMemoPackageJson, OrderMemoPackageRealm> orderMemoPackageMapper = new OrderMemoPackageJsonToRealmMapper();

    @Override
    public OrderMemoRealm map(OrderMemoJson orderMemoJson) {
        OrderMemoRealm result = new OrderMemoRealm();
        result.setType(orderMemoJson.getType());

        // The package list is set only when data exists; the loop adds through getPackages(), so
        // the list must be in place first.
        if (orderMemoJson.getData() != null) {
            result.setPackages(new RealmList<>());
            for (OrderMemoPackageJson omPackage : orderMemoJson.getData()) {
                result.getPackages().add(orderMemoPackageMapper.map(omPackage));
            }
        }
        return result;
    }
}
