/*
 * Groups small banners with an order value; both are object types, so either reads as null when
 * missing, not 0 or an empty list.
 */
package ru.bralalia.bratano.api.responses.data.banners;

import java.util.List;

public class SmallBannersPackageJson {

    private Integer order;
    private List<SmallBannerJson> items;

    public Integer getOrder() {
        return order;
    }

    public List<SmallBannerJson> getItems() {
        return items;
    }
}
