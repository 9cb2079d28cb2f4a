/*
 * One memo entry with its order number, title and description; order is boxed, so it can be null.
 */
package ru.bralalia.bratano.api.responses.data.order.memo;

public class OrderMemoItemJson {

    private Integer order;
    private String title;
    private String description;

    public Integer getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
