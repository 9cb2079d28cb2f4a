/*
 * Wraps one nullable Long in a Realm object; the constructor goes through the setter, so both ways
 * of creating it store the value identically.
 */
package ru.bralalia.bratano.cache.realm.utils;

import io.realm.RealmObject;

public class RealmLong extends RealmObject {
    private Long value;

    public RealmLong() {
    }

    public RealmLong(Long value) {
        setValue(value);
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }
}
