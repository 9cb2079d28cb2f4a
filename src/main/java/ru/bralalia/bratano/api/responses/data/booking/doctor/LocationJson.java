/*
 * Coordinates as primitive doubles with fixed Gson keys; a missing value reads as 0.0, unlike in
 * AddressCoordinateJson.
 */
package ru.bralalia.bratano.api.responses.data.booking.doctor;

import com.google.gson.annotations.SerializedName;

public class LocationJson {

    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
