/*
 * Read-only result of a doctor call: call id, arrival time and coordinates, all kept as strings,
 * so any parsing is left to callers.
 */
package ru.bralalia.bratano.api.responses.client.call;

import com.google.gson.annotations.SerializedName;

public class PostClientCallDoctorResponse {

    private String idCall;

    private String arrivalTime;

    /**
     * Gson maps the short JSON keys lat and lng onto these longer field names; changing the
     * annotation values would leave both fields null for the same JSON.
     */
    @SerializedName("lat")
    private String latitude;

    @SerializedName("lng")
    private String longitude;

    public String getIdCall() {
        return idCall;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
