/*
 * Realm-stored disclaimer with a title and text, tied to a numeric place id, plus an isMake flag;
 * with no primary key, Realm can hold several records sharing one placeId.
 */
package ru.bralalia.bratano.data;

import io.realm.RealmObject;

public class DisclaimerInfo extends RealmObject {

    private int placeId;
    private String title;
    private String text;
    private boolean isMake;

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isMake() {
        return isMake;
    }

    public void setMake(boolean isMake) {
        this.isMake = isMake;
    }
}
