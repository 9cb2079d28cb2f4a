/*
 * Gson wrapper that carries only the GeocoderMetaData object of a geo object's metadata.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class GeoObjectMetaDataProperty {

    @SerializedName("GeocoderMetaData")
    private GeocoderMetaData geocoderMetaData;

    public GeocoderMetaData getGeocoderMetaData() {
        return geocoderMetaData;
    }
}
