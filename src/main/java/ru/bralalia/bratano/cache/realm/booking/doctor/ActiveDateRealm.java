/*
 * A date kept as text together with an active flag, which is false until it is set.
 */
package ru.bralalia.bratano.cache.realm.booking.doctor;

import io.realm.RealmObject;

public class ActiveDateRealm extends RealmObject {

    private String date;
    private boolean active;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
