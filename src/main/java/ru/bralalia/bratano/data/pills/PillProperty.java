/*
 * Stores one title and value pair for a Pill as a Realm object.
 */
package ru.bralalia.bratano.data.pills;

import io.realm.RealmObject;

public class PillProperty extends RealmObject {

    private String title;

    private String value;

    public PillProperty() {
    }

    /**
     * Pill.setProperties(Map) uses this constructor, turning each map key into the title and its
     * value into the value; Realm needs the no-argument constructor above.
     */
    public PillProperty(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
