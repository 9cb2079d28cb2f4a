/*
 * A Realm record with no key for one memo item: an int order, a title and a description.
 */
package ru.bralalia.bratano.cache.realm.order.memo;

import io.realm.RealmObject;

public class OrderMemoItemRealm extends RealmObject {

    /**
     * Primitive, so an unset order reads as 0.
     */
    private int order;
    private String title;
    private String description;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
