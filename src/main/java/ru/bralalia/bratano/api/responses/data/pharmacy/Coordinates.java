/*
 * Latitude and longitude as floats, set only through the two-argument constructor; the empty
 * constructor leaves both at 0, and there are no setters.
 */
package ru.bralalia.bratano.api.responses.data.pharmacy;

public class Coordinates {

    private float latitude;
    private float longitude;

    public Coordinates() {
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public Coordinates(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
