/*
 * Wraps a single int in a Realm object so a number can be stored as its own Realm record.
 */
package ru.bralalia.bratano.cache.realm.utils;

import io.realm.RealmObject;

public class RealmInt extends RealmObject {
    private int value;

    public RealmInt() {
    }

    public RealmInt(int value) {
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
