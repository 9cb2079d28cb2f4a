/*
 * Groups one day's time slots under a left title and a right title. The slots are stored in a
 * RealmList.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation.slot;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class DaySlotRealm extends RealmObject {

    private String titleLeft;
    private String titleRight;
    private RealmList<TimeSlotRealm> items;

    public String getTitleLeft() {
        return titleLeft;
    }

    public void setTitleLeft(String titleLeft) {
        this.titleLeft = titleLeft;
    }

    public String getTitleRight() {
        return titleRight;
    }

    public void setTitleRight(String titleRight) {
        this.titleRight = titleRight;
    }

    /**
     * Returns the stored RealmList typed as a plain List.
     */
    public List<TimeSlotRealm> getItems() {
        return items;
    }

    public void setItems(List<TimeSlotRealm> items) {
        // Copies the incoming elements into a new RealmList through an array. A later change to
        // the caller's list does not reach the stored one, and null stays null.
        this.items = items == null ? null : new RealmList<>(items.toArray(new TimeSlotRealm[items.size()]));
    }
}
