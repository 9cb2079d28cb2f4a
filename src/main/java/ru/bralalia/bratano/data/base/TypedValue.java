/*
 * A Realm-persisted pair that stores a string value together with a string type tag. Both fields
 * are free text, and neither is checked against the other.
 */
package ru.bralalia.bratano.data.base;

import io.realm.RealmObject;

public class TypedValue extends RealmObject {

    private String value;
    private String type;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
