/*
 * Wraps one String in a Realm object so text can be stored as a Realm record.
 */
package ru.bralalia.bratano.cache.realm.utils;

import io.realm.RealmObject;

public class RealmString extends RealmObject {
    private String value;

    public RealmString() {
    }

    public RealmString(String value) {
        setValue(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the raw value, so printing an instance with no value set gives null rather than a
     * class name.
     */
    @Override
    public String toString() {
        return value;
    }
}
