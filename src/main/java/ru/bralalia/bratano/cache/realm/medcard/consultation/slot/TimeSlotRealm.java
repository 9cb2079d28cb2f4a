/*
 * A Realm record with no key for one time slot. It has a string id, a display text, an int
 * urgency, and start and end values kept as strings.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation.slot;

import io.realm.RealmObject;

public class TimeSlotRealm extends RealmObject {

    private String id;
    private String text;
    /**
     * Primitive, so an unset urgency reads as 0.
     */
    private int urgency;
    private String from;
    private String to;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getUrgency() {
        return urgency;
    }

    public void setUrgency(int urgency) {
        this.urgency = urgency;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
