/*
 * Gson model of one geocoder result, holding the object under the JSON key GeoObject.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class FeatureMember {

    @SerializedName("GeoObject")
    private GeoObject geoObject;

    public GeoObject getGeoObject() {
        return geoObject;
    }
}
