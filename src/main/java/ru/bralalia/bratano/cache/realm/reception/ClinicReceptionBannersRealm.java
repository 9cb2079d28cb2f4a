/*
 * Realm-stored block that holds a list of small banners plus an order value, which
 * ClinicReceptionRealm.generateQueue uses to place this block among the other reception blocks.
 */
package ru.bralalia.bratano.cache.realm.reception;

import io.realm.RealmList;
import io.realm.RealmObject;

import ru.bralalia.bratano.cache.realm.SmallBannerRealm;

public class ClinicReceptionBannersRealm extends RealmObject {

    private int order;
    /**
     * Left null until setItems is called, since no constructor fills it; generateQueue reads only
     * order, never this list.
     */
    private RealmList<SmallBannerRealm> items;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public RealmList<SmallBannerRealm> getItems() {
        return items;
    }

    public void setItems(RealmList<SmallBannerRealm> items) {
        this.items = items;
    }
}
