/*
 * Gson model of a city level: the locality name and the street inside it, read from the
 * LocalityName and Thoroughfare keys.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class YandexLocality {

    @SerializedName("LocalityName")
    private String localityName;
    @SerializedName("Thoroughfare")
    private YandexThoroughfare thoroughfare;

    public String getLocalityName() {
        return localityName;
    }

    public YandexThoroughfare getThoroughfare() {
        return thoroughfare;
    }
}
