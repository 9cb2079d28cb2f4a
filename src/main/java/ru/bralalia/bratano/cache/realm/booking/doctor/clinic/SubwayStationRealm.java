/*
 * A Realm record with no key holding a subway station's name and its color as plain strings.
 */
package ru.bralalia.bratano.cache.realm.booking.doctor.clinic;

import io.realm.RealmObject;

public class SubwayStationRealm extends RealmObject {

    private String name;
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
