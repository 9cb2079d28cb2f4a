/*
 * Wraps one row of route results as a list of RouteInfo elements, with plain accessors and no
 * logic.
 */
package ru.bralalia.bratano.data.maps.google;

import java.util.List;

public class RowElement {

    private List<RouteInfo> elements;

    public List<RouteInfo> getElements() {
        return elements;
    }

    public void setElements(List<RouteInfo> elements) {
        this.elements = elements;
    }
}
