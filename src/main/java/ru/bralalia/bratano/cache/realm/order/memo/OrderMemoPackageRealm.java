/*
 * A Realm record with no key for a memo package. It holds an int order, a title, a URL and a
 * linked list of OrderMemoItemRealm entries.
 */
package ru.bralalia.bratano.cache.realm.order.memo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OrderMemoPackageRealm extends RealmObject {

    private int order;
    private String title;
    private String url;
    /**
     * The linked memo items are returned and replaced as the same RealmList, without copying,
     * unlike the list setters in the research records.
     */
    private RealmList<OrderMemoItemRealm> memos;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RealmList<OrderMemoItemRealm> getMemos() {
        return memos;
    }

    public void setMemos(RealmList<OrderMemoItemRealm> memos) {
        this.memos = memos;
    }
}
