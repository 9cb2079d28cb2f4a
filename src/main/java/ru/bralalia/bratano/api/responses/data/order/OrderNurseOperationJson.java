/*
 * A read-only nurse operation inside an order: id, title, whole-number price and iblockCode. Only
 * the two strings can be null.
 */
package ru.bralalia.bratano.api.responses.data.order;

public class OrderNurseOperationJson {

    private long id;
    private String title;
    private int price;
    private String iblockCode;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public String getIblockCode() {
        return iblockCode;
    }
}
