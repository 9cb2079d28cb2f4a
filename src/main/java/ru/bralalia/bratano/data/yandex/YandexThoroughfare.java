/*
 * Gson model of a street: its name and the house on it, which is the deepest address level mapped
 * in this package.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class YandexThoroughfare {

    @SerializedName("ThoroughfareName")
    private String thoroughfareName;
    @SerializedName("Premise")
    private YandexPremise premise;

    public String getThoroughfareName() {
        return thoroughfareName;
    }

    public YandexPremise getPremise() {
        return premise;
    }
}
