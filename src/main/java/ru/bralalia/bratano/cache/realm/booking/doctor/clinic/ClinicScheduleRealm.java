/*
 * A Realm record with no key that holds one named schedule entry as two nullable strings: a name
 * and its value.
 */
package ru.bralalia.bratano.cache.realm.booking.doctor.clinic;

import io.realm.RealmObject;

public class ClinicScheduleRealm extends RealmObject {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
