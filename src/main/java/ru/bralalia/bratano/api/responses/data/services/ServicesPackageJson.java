/*
 * A group of services with an id, a display order, a title and its ServiceJson items; the list is
 * returned as held and is not sorted by order here.
 */
package ru.bralalia.bratano.api.responses.data.services;

import java.util.List;

public class ServicesPackageJson {

    private int id;
    private int order;
    private String title;
    private List<ServiceJson> items;

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public List<ServiceJson> getItems() {
        return items;
    }
}
