/*
 * Groups memo items under a titled package with an order number and a url; getMemos returns the
 * held list itself, unsorted.
 */
package ru.bralalia.bratano.api.responses.data.order.memo;

import java.util.List;

public class OrderMemoPackageJson {

    private Integer order;
    private String title;
    private String url;
    private List<OrderMemoItemJson> memos;

    public Integer getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<OrderMemoItemJson> getMemos() {
        return memos;
    }
}
