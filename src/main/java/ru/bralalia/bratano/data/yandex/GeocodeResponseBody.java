/*
 * Gson model of the response body, holding the GeoObjectCollection, which Gson leaves null if the
 * key is absent.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class GeocodeResponseBody {

    @SerializedName("GeoObjectCollection")
    private GeoObjectCollection geoObjectCollection;

    public GeoObjectCollection getGeoObjectCollection() {
        return geoObjectCollection;
    }
}
