/*
 * Realm-stored block of popular clinic reception services, keyed by id, whose order value
 * ClinicReceptionRealm.generateQueue uses to place it among the other reception blocks.
 */
package ru.bralalia.bratano.cache.realm.reception;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ClinicReceptionPopularRealm extends RealmObject {

    /**
     * Realm keeps at most one stored object per id value.
     */
    @PrimaryKey
    private int id;
    private int order;

    private RealmList<ClinicReceptionServiceRealm> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public RealmList<ClinicReceptionServiceRealm> getItems() {
        return items;
    }

    public void setItems(RealmList<ClinicReceptionServiceRealm> items) {
        this.items = items;
    }
}
