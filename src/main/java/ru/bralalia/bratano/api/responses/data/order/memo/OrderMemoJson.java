/*
 * Top of the memo tree: a type plus a list of memo packages, each of which holds its memo items.
 */
package ru.bralalia.bratano.api.responses.data.order.memo;

import java.util.List;

public class OrderMemoJson {

    private String type;
    private List<OrderMemoPackageJson> data;

    public String getType() {
        return type;
    }

    public List<OrderMemoPackageJson> getData() {
        return data;
    }
}
