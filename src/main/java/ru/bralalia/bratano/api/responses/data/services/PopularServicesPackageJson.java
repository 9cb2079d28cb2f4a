package ru.bralalia.bratano.api.responses.data.services;

import java.util.List;

/**
 * A titled group of services. The order value and the list are returned as received and may be
 * null.
 */
public class PopularServicesPackageJson {

    private Integer order;
    private String title;
    private List<ServiceJson> items;

    public Integer getOrder() {return order; }
    public String getTitle() {return title; }
    public List<ServiceJson> getItems() {return items; }

}
