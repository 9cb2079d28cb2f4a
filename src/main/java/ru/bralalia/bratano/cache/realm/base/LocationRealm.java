/*
 * Coordinates stored in Realm as primitive doubles, so unset values read as 0; createLocation
 * turns them into an android Location.
 */
package ru.bralalia.bratano.cache.realm.base;

import android.location.Location;
import io.realm.RealmObject;

public class LocationRealm extends RealmObject {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Each call returns a new Location with only latitude and longitude set; later changes to this
     * object do not reach a Location already returned.
     */
    public Location createLocation() {
        Location result = new Location("");
        result.setLatitude(latitude);
        result.setLongitude(longitude);
        return result;
    }
}
